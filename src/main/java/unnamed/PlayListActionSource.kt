package unnamed

/**
 * The host of the play-list sheet (PlayListBottomSheetFragment's helper); MainActivity's
 * ActionDispatcher stands behind it.
 */
interface PlayListActionSource
