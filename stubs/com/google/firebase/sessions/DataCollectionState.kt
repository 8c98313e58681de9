// Stand-in for Firebase Sessions (not served here): only what the decompiled files in `unnamed`
// call; plain, no network, nothing is sent.
package com.google.firebase.sessions

/** Whether an SDK that uses sessions collects data. */
enum class DataCollectionState {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED,
}
