/*
 * Holds one session's identifiers, index, event time in microseconds and data collection status.
 */
package unnamed

internal data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String
)
