/*
 * Main-looper handler that takes message code 3, reads its SessionUpdateExtra string (empty when
 * missing) and writes it with SessionIdFileWriter on a background coroutine. Other codes go to the
 * default Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionUpdateHandler(val backgroundDispatcher: CoroutineContext) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {

        if (msg.what == 3) {
            val extra = msg.data?.getString("SessionUpdateExtra") ?: ""
            CoroutineScope(backgroundDispatcher).launch { SessionIdFileWriter(extra).write() }
        } else {
            msg.toString()
            super.handleMessage(msg)
        }
    }

}
