package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's view models: holds the subscriptions of their requests, which end when the
 * view model is cleared. Callers reach the one CompositeDisposable as disposables and as
 * compositeDisposable.
 */
abstract class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    val compositeDisposable: CompositeDisposable
        get() = disposables

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
