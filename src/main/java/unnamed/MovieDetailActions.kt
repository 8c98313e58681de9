package unnamed

/**
 * The host of the movie preview sheet (MovieDetailBottomSheet.listener); MainActivity's
 * ActionDispatcher stands behind it.
 */
interface MovieDetailActions
