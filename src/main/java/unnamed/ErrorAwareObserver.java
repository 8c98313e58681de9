/*
 * Passes an upstream subscription and errors on to a Subscriber2. At most one error reaches
 * downstream, and dispose cancels both this observer and the upstream subscription.
 */
package unnamed;

public final class ErrorAwareObserver extends DownstreamDisposable implements Observer2 {

    public Disposable subscription;

    @Override
    public final void dispose() {
        super.dispose();
        subscription.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        // When the state has any bit of mask 54 set, the error goes to ViewUtils.onUnhandledError.
        // The lazySet(2) below sets such a bit, so a second onError never reaches downstream.
        if ((get() & 54) != 0) {
            ViewUtils.onUnhandledError(error);
        } else {
            lazySet(2);
            downstream.onError(error);
        }
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        // Only a subscription that DisposableHelper.validate accepts is stored and announced
        // downstream.
        if (DisposableHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            downstream.onSubscribe(this);
        }
    }

    public ErrorAwareObserver(Subscriber2 downstream) {
        super(downstream);
    }
}
