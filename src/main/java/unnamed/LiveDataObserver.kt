package unnamed

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to a function. [kind] only tells the screen that built
 * it apart; every kind passes the value on unchanged.
 */
class LiveDataObserver(
    val kind: Int,
    val function: (Any?) -> Any?,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
