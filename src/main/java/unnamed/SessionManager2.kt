package unnamed

import java.util.UUID

class SessionManager2 {

    val timeProvider: TimeProvider = TimeProviders.DEFAULT

    val uuidGenerator: () -> UUID = UuidGenerators.DEFAULT

    /**
     * Declared after uuidGenerator because properties initialize in declaration order; placed
     * earlier, generateId would read it uninitialized.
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
