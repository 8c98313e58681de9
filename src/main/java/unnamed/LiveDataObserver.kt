package unnamed

import androidx.lifecycle.Observer

/**
 * The LiveData observer the screens register: every value is handed to function, the screen's
 * callback for that LiveData. kind names the screen that registers it; it does not change what
 * happens.
 */
class LiveDataObserver(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
