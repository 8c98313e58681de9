/*
 * Represents a closed operation state with an optional cause. Two instances are equal when their
 * causes are equal, and a null cause hashes to 0.
 */
package unnamed

class ClosedState(
    @JvmField
    val cause: Throwable?
) : OperationState() {

    override fun equals(other: Any?): Boolean = other is ClosedState && cause == other.cause
    override fun hashCode(): Int = cause?.hashCode() ?: 0
    override fun toString(): String = "Closed($cause)"
}
