/*
 * A marker interface that adds nothing to ReactiveContract beyond its own type.
 */
package unnamed;

public interface ReactiveSubscriber extends ReactiveContract {
}
