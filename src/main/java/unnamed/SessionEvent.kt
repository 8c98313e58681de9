/*
 * Pairs session data with application info as a value type. Equality and hash cover both fields,
 * and toString always reports the event type SESSION_START.
 */
package unnamed

internal class SessionEvent(
    val sessionData: SessionInfo,
    val applicationInfo: f7
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionEvent
        if (sessionData != other.sessionData) return false
        if (applicationInfo != other.applicationInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // SESSION_START is a fixed seed, so it shifts every hash equally and never changes which
        // events collide. equals ignores it because no field stores it.
        var result = vf0.SESSION_START.hashCode()
        result = 31 * result + sessionData.hashCode()
        result = 31 * result + applicationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionEvent(eventType=${vf0.SESSION_START}, sessionData=$sessionData, applicationInfo=$applicationInfo)"
    }
}
