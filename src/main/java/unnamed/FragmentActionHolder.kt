package unnamed

/**
 * An action bound to one screen: [fragment] is the screen and [kind] tells which screen it is, e.g.
 * for a WriteReviewButton 0 is the news feed and any other kind the reviews list; for a movie
 * history sheet 0 is Home and any other kind the show-all screen.
 */
class FragmentActionHolder(val fragment: Any, val kind: Int)
