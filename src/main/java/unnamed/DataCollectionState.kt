package unnamed

/**
 * Collection state of one Firebase feature (performance, Crashlytics) as DataCollectionStatus
 * holds it. No caller names a state, so none is declared here.
 */
internal enum class DataCollectionState
