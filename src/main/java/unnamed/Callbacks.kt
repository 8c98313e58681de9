/*
 * Holds an optional close handler that takes any value and defaults to null.
 */
package unnamed

data class Callbacks (val onClose: ((Any) -> Unit)? = null)
