/*
 * Emits a single Result<Boolean> for each subscription after writing a FollowData row through the
 * favorites DAO inside a database transaction. Kind 0 inserts the row and reports true. Any other
 * kind deletes it and reports true only if a row was removed. On both paths the transaction is
 * ended in finally, and a thrown exception reaches the subscriber as onError instead of onNext.
 */
package unnamed

import com.alrolio.base.datahandling.Result
import io.reactivex.ObservableEmitter as Emitter
import io.reactivex.ObservableEmitter as SafeEmitter
import io.reactivex.ObservableOnSubscribe as EmitterSource

class FollowDataSubscriber(
    val repository: AppDatabase2,
    val followData: FollowData,
    val kind: Int
) : EmitterSource<Result<Boolean>> {
    override fun subscribe(emitter: Emitter<Result<Boolean>>) {
        when (kind) {
            0 -> {
                try {
                    val dao = repository.favoriteDao
                    val database = dao.database
                    // If this throws, nothing is written and the outer catch passes the exception
                    // to onError.
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        dao.insertionAdapter.insertAndReturnId(followData)
                        // Without this call, endTransaction rolls the insert back.
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    (emitter as SafeEmitter<Result<Boolean>>).onNext(Result(true, null))
                    (emitter as SafeEmitter<Result<Boolean>>).onComplete()
                } catch (e: Throwable) {
                    (emitter as SafeEmitter<Result<Boolean>>).onError(e)
                }
            }
            else -> {
                try {
                    val dao = repository.favoriteDao
                    val database = dao.database
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    val updateRows2: Int
                    try {
                        // handle returns the number of rows deleted, so 0 means no row matched and
                        // the emitted value becomes false.
                        updateRows2 = dao.deletionAdapter.handle(followData)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    (emitter as SafeEmitter<Result<Boolean>>).onNext(Result(updateRows2 > 0, null))
                    (emitter as SafeEmitter<Result<Boolean>>).onComplete()
                } catch (e: Throwable) {
                    (emitter as SafeEmitter<Result<Boolean>>).onError(e)
                }
            }
        }
    }
}
