/*
 * Runs a single write of one search-history entry through the download DAO inside a Room
 * transaction when subscribed. tp 0 inserts, 1 deletes and any other value updates. A successful
 * write emits one Result and then completes; any throwable goes to onError instead.
 */
package unnamed

import com.alrolio.base.datahandling.Result
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// tp 0 inserts, 1 deletes, anything else updates the search history entry
class SearchHistorySubscriber(
    private val database: AppDatabase2,
    private val searchHistory: SearchHistory,
    private val tp: Int
) : ObservableOnSubscribe<Result<Boolean>> {
    override fun subscribe(emitter: ObservableEmitter<Result<Boolean>>) {
        when (tp) { 
            0 -> {
              try {
                    val dao = database.downloadDao
                    val roomDatabase = dao.roomDatabase
                    // Room rejects a blocking transaction on a thread that is inside a suspending
                    // transaction; that failure reaches the catch below.
                    roomDatabase.assertNotSuspendingTransaction()
                    roomDatabase.beginTransaction()
                    try {
                        dao.insertionAdapter.insertAndReturnId(searchHistory)
                        // Marking success before endTransaction commits the write. If the insert
                        // throws, endTransaction still runs and rolls it back, and the error is
                        // emitted.
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                    // An insert that does not throw always reports true; the inserted ID is
                    // discarded.
                    val result = Result<Boolean>(true, null)
                    val emitterImpl = emitter
                    emitterImpl.onNext(result)
                    emitterImpl.onComplete()
              } catch(e :Throwable) {
                        emitter.onError(e)
              }
            }
            1 -> {
                try {
                    val dao = database.downloadDao
                    val roomDatabase = dao.roomDatabase
                    roomDatabase.assertNotSuspendingTransaction()
                    roomDatabase.beginTransaction()
                    val count: Int
                    try {
                        count = dao.deletionAdapter.handle(searchHistory)
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                        // The result reflects the number of rows affected, so deleting an entry
                        // that is not stored gives count 0 and emits false rather than an error.
                        val result = Result<Boolean>(count > 0, null)
                    val emitterImpl = emitter
                    emitterImpl.onNext(result)
                    emitterImpl.onComplete()
                    } catch(e :Throwable) {
                        emitter.onError(e)
                }
              
            } else ->  {
                try {
                    val dao = database.downloadDao
                    val roomDatabase = dao.roomDatabase
                    roomDatabase.assertNotSuspendingTransaction()
                    roomDatabase.beginTransaction()
                    val count: Int
                    try {
                        count = dao.updateAdapter.handle(searchHistory)
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                    // As with delete, an update that matches no row emits false.
                    val result = Result<Boolean>(count > 0, null)
                    val emitterImpl = emitter
                    emitterImpl.onNext(result)
                    emitterImpl.onComplete()
               } catch(e :Throwable) {
                        emitter.onError(e)
                }
              
            }
        }
    }
}
