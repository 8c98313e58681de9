package unnamed

import io.reactivex.Observable

/**
 * The two steps every request chain takes before it is subscribed to.
 */
object RxUtils {

    /**
     * The source runs on the io scheduler and delivers on the main thread.
     */
    @JvmStatic
    fun <T> applySchedulers(schedulers: Config, source: Observable<T>): Observable<T> =
        source.subscribeOn(schedulers.io()).observeOn(schedulers.androidMainThread())

    /**
     * Returns the scheduled chain; label names its expression in the exception a null chain gives.
     */
    @JvmStatic
    fun <T> checkResult(source: Observable<T>?, label: String): Observable<T> =
        source ?: throw NullPointerException("$label must not be null")
}
