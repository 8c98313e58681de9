package unnamed

/**
 * The owner of a movie preview sheet (MovieDetailBottomSheet.listener): the screen or activity
 * that opened it. The sheet's buttons are handled by MovieDetailClickListener.
 */
interface MovieDetailActions
