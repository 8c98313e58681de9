/*
 * Coroutine context element carrying a name and keyed by its companion, so a context holds at most
 * one. Two elements are equal exactly when their names match, and hashCode follows name to stay
 * consistent.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class CoroutineNameElement(
  val name: String
) : AbstractCoroutineContextElement(CoroutineNameElement) {
  companion object Key : CoroutineContext.Key<CoroutineNameElement>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoroutineNameElement) return false
    return name == other.name
  }

  override fun hashCode(): Int = name.hashCode()

  override fun toString(): String = "CoroutineName($name)"
}
