package unnamed

/**
 * What the cast action dialog does with the current video.
 */
enum class CastAction {
    CAST_NOW,
    CAST_NEXT,
    ADD_TO_QUEUE,
    PLAY_ON_PHONE
}
