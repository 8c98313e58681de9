package unnamed

import com.google.firebase.FirebaseApp

/**
 * Exposes the given FirebaseApp through FirebaseAppAware.
 */
internal class FirebaseAppHolder(val firebaseApp: FirebaseApp) : FirebaseAppAware
