package unnamed

import com.alrolio.base.datahandling.Result
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Reads the stored search keywords (newest first) for the search screen and emits them as one
 * Result, then completes; a failed read goes to the error callback. kind is the caller's slot and
 * does not change the read.
 */
class SearchHistoryLoader(
    private val database: AppDatabase2,
    private val kind: Int
) : ObservableOnSubscribe<Result<List<SearchHistory>>> {
    override fun subscribe(emitter: ObservableEmitter<Result<List<SearchHistory>>>) {
        try {
            val histories = database.downloadDao.getSearchHistories()
            emitter.onNext(Result(histories, null))
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }
}
