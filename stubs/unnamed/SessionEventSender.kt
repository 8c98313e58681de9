// Stand-in for Firebase Sessions' event-logger interface that FirebaseSessionEventSender implements as SessionEventSender (not served); it declares nothing the callers use.
package unnamed

interface SessionEventSender
