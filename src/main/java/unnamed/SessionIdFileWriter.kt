/*
 * Records a session id for each loaded session subscriber. Under a lock on the subscriber's store,
 * a new id creates an empty "aqs.<id>" file in the session folder and then becomes lastSessionId.
 */
package unnamed

import java.io.IOException

class SessionIdFileWriter(
    private val sessionId: String
) {

    suspend fun write() {
        val sessionRepository = SessionRepository.instance

        sessionRepository.loadSessions().values.forEach { subscriber ->
            val sessionDetails = SessionDetails(sessionId)
            sessionDetails.toString()

            val store = subscriber.store
            synchronized(store) {
                // An id equal to lastSessionId is skipped, so repeated calls with one id do
                // nothing more.
                if (store.lastSessionId != sessionId) {
                    val fileStore = store.fileStore
                    val sessionFolder = store.sessionFolder
                    if (sessionFolder != null) {
                        // An IOException is swallowed, and lastSessionId is still updated
                        // afterwards. A missing folder likewise records the id without creating a
                        // file.
                        try {
                            fileStore.getSessionFile(sessionFolder, "aqs.$sessionId").createNewFile()
                        } catch (e: IOException) {
                            // ignored
                        }
                    }
                    store.lastSessionId = sessionId
                }
            }

            LogSource.CRASHLYTICS.toString()
        }
    }
}
