/*
 * A lock-free linked-list head that serves as its own scope and always reports itself active.
 */
package unnamed;

public final class AlwaysActiveJob extends kotlinx.coroutines.internal.LockFreeLinkedListHead implements ActiveStateHolder {

  @Override
  public final AlwaysActiveJob getScope() {
    return this;
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
