package com.alrolio.base.datahandling

import com.alrolio.base.api.model.Error
import io.reactivex.observers.DisposableObserver

/**
 * Receives the Results of a request chain: onSuccess with the data, or onError with the app's
 * Error, both for an Error the backend sent and for a failure of the chain itself.
 */
abstract class ResultObserver<T> : DisposableObserver<Result<T>>() {

    abstract fun onSuccess(data: T)

    abstract fun onError(error: Error)

    override fun onNext(result: Result<T>) {
        val error = result.error
        if (error != null) {
            onError(error)
        } else {
            @Suppress("UNCHECKED_CAST")
            onSuccess(result.data as T)
        }
    }

    override fun onError(e: Throwable) {
        onError(e.toError())
    }

    override fun onComplete() {
    }
}
