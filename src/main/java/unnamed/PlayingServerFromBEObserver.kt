package unnamed

/**
 * Takes the playing servers that the backend decrypted from a source page (MainActivity's
 * streaming request), the same way as those read straight from the source.
 */
class PlayingServerFromBEObserver(owner: MovieDetailViewModel) : PlayingServerObserver(owner)
