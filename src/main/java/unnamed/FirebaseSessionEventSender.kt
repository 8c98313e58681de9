package unnamed

/** Firebase implementation of [SessionEventSender]. */
class FirebaseSessionEventSender(
    private val transportFactoryProvider: TaskResult<TransportFactory>,
) : SessionEventSender {

    /**
     * Sends the event as JSON on the FIREBASE_APPQUALITY_SESSION transport at default priority.
     * The cast throws ClassCastException if the factory is not a TransportFactoryImpl.
     */
    fun sendSessionEvent(sessionEvent: SessionEvent) {
        val factory = transportFactoryProvider.get()
        val encoding = Encoding("json")
        val transformer = SwitchAdapter(this, 0)
        (factory as TransportFactoryImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .send(PayloadEvent(null, sessionEvent, Priority.DEFAULT, null), MultiDispatcher(25))
    }

}
