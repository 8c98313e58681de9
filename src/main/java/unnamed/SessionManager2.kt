/*
 * Holds session state: a wall-clock time source, a random-UUID source and an id fixed at
 * construction.
 */
package unnamed

import com.google.firebase.sessions.TimeProvider
import com.google.firebase.sessions.WallClock
import java.util.UUID

class SessionManager2 {

    val timeProvider: TimeProvider = WallClock

    val uuidGenerator: () -> UUID = UUID::randomUUID

    /**
     * This field must follow uuidGenerator, because initializers run in declaration order and
     * generateId reads it.
     */
    val sessionId: String = generateId()

    var sessionIndex = -1

    lateinit var currentSession: Session2

    // 하이픈을 뺀 소문자 UUID 문자열
    fun generateId(): String {
        return uuidGenerator.invoke().toString()
            .replace("-", "")
            .lowercase()
    }
}
