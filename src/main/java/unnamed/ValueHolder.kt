/*
 * Wraps one value and delegates equality and hash code to it, so holders of equal values compare
 * equal and a null value hashes to 0. toString shows a ClosedState value bare and any other value
 * as Value(...).
 */
package unnamed

class ValueHolder(val value: Any?) {

    companion object {
        @JvmField
        val empty = ValueHolderCompanion()
    }

    override fun equals(other: Any?): Boolean = other is ValueHolder && value == other.value

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = if (value is ClosedState) {
        value.toString()
    } else {
        "Value($value)"
    }
}
