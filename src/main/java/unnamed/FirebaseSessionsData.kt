/*
 * Holds a session id, which may be null, as a value type.
 */
package unnamed

data class FirebaseSessionsData(val sessionId : String?)
