/*
 * Sends session events through the Google data transport library. Each call gets a
 * TransportFactory from the injected provider, builds a transport by name with a JSON encoding and
 * the SwitchAdapter transformer, and schedules the event with MultiDispatcher(25) as the schedule
 * callback.
 */
package unnamed

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory
import com.google.firebase.inject.Provider

/** Firebase implementation of [SessionEventSender]. */
class FirebaseSessionEventSender(
    private val transportFactoryProvider: Provider<TransportFactory>,
) : SessionEventSender {

    /**
     * Sends the event as JSON on the FIREBASE_APPQUALITY_SESSION transport at default priority.
     */
    internal fun sendSessionEvent(sessionEvent: SessionEvent) {
        // The provider is asked for the factory on every send; no transport is cached between
        // calls.
        val factory = transportFactoryProvider.get()
        val encoding = Encoding.of("json")
        val transformer = SwitchAdapter(this, 0)
        factory.getTransport("FIREBASE_APPQUALITY_SESSION", Any::class.java, encoding, transformer)
            .schedule(Event.ofData(sessionEvent), MultiDispatcher(25))
    }

}
