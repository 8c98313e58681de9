/*
 * Reports whether the implementer is active and returns its AlwaysActiveJob scope.
 */
package unnamed;

public interface ActiveStateHolder {
    boolean isActive();
    AlwaysActiveJob getScope();
}
