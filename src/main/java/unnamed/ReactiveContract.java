package unnamed;

/**
 * Base marker interface that ReactiveSubscriber extends.
 */
public interface ReactiveContract {
}
