/*
 * Bundles the performance and crashlytics collection states with the session sampling rate.
 */
package unnamed

import com.google.firebase.sessions.DataCollectionState

internal data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
)
