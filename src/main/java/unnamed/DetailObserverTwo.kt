package unnamed

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value to its callback; kind tells the screen's observers
 * apart and does not change what is done.
 */
class DetailObserverTwo<T>(val kind: Int, val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
