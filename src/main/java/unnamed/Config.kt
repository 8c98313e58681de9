package unnamed

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * The schedulers that the data sources give their request chains: io() for the work and
 * androidMainThread() for delivering the results on the main thread.
 */
class Config {

    fun io(): Scheduler = Schedulers.io()

    fun androidMainThread(): Scheduler = mainThread

    private companion object {
        val mainThread: Scheduler by lazy {
            val handler = Handler(Looper.getMainLooper())
            Schedulers.from(Executor { handler.post(it) })
        }
    }
}
