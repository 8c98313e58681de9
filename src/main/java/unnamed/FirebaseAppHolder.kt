package unnamed

/**
 * Exposes the given FirebaseAppInstance through FirebaseAppAware.
 */
internal class FirebaseAppHolder(val firebaseApp: FirebaseAppInstance) : FirebaseAppAware
