/*
 * Builds Handlers for a Looper that prefer asynchronous message delivery, using reflection. When
 * the companion initializes, it tries to wrap one built for the main looper as a coroutine
 * dispatcher. On API 28 and up it calls the static Handler.createAsync. Below that it looks up the
 * Handler(Looper, Callback, boolean) constructor and passes true as the flag, falling back to a
 * plain Handler when that constructor is absent.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

public abstract class MainThreadHandlerFactory {
    public companion object {
        /**
         * Null if building the handler or its dispatcher throws; runCatching keeps that from failing
         * initialization of the companion.
         */
        private val mainContext: HandlerDispatcher? =
                                   runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
                                         .getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        // Creates an asynchronous Handler, or a plain one when the hidden constructor is missing.
        public fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The receiver passed to invoke is null because createAsync is static. Reflection
                // failures here are not caught and reach the caller.
                Handler::class.java.getDeclaredMethod(
                                             "createAsync",
                                             Looper::class.java,
                                         )
                                         .invoke(null, looper) as Handler
            } else {
                try {
                        Handler::class.java
                    .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                } catch (ignored: NoSuchMethodException) {
                    // Only NoSuchMethodException leads to the plain Handler, and this return skips
                    // newInstance. Errors thrown by newInstance itself propagate.
                    return Handler(looper)
                }
                    .newInstance(looper, null, true)
            }
        }
    }
}
