package unnamed

/**
 * The owner-side helper a play-list sheet hands picks and new lists to.
 */
interface PlayListActionSource
