/*
 * Value type whose equality, hash and text depend only on sessionId. Two instances with the same
 * id are therefore interchangeable as map keys or set members.
 */
package unnamed

/**
 * Holds the id of a session.
 */
class SessionDetails(
    val sessionId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionDetails
        if (sessionId != other.sessionId) return false
        return true
    }

    override fun hashCode(): Int {
        return sessionId.hashCode()
    }

    override fun toString(): String {
        return "SessionDetails(sessionId=$sessionId)"
    }
}
