package unnamed

import androidx.lifecycle.Observer

/**
 * The screens' LiveData observer: each value is handed to action, the screen's observer lambda
 * (HomeFragmentObserver, SearchFragmentCallback, ShowAllResultHandler, ...), which picks its branch
 * by its own kind. index is the screen's slot in the merged observer class; it does not change
 * what is delivered.
 */
class LiveDataObserver(val index: Int, val action: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
