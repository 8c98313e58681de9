/*
 * Observer that runs one of three operators, picked by kind, between an upstream source and a
 * downstream consumer. Upstream calls onSubscribe first, then onNext for each item, then
 * onComplete or onError, and downstream may call dispose. Kind 0 forwards every signal to a
 * Subscriber2, running a Consumer2 on subscribe and an Action on dispose. Kind 1 keeps the last
 * item and emits it, or a default, to an Observer2 on completion. Any other kind folds items into
 * a seed with a BiFunction and emits the result on completion. For kinds 0 and 1, setting upstream
 * to DISPOSED also marks the observer as terminated.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ReactiveOperatorObserver implements Subscriber2, Disposable
{
    // 0: lifecycle callbacks, 1: last item with a default, otherwise: reduce with a seed
    public final int kind;

    /**
     * A Subscriber2 for kind 0 and an Observer2 otherwise; each method casts it according to kind.
     */
    public final Object downstream;
    /**
     * For kind 0 a Consumer2 run on subscribe; for kind 1 the default item emitted when no item
     * arrived, where null means there is none; otherwise the BiFunction reducer.
     */
    public final Object mapper;
    public Disposable upstream;
    /**
     * For kind 0 the Action run on dispose; for kind 1 the last item seen; otherwise the running
     * accumulator, which becomes null once a terminal signal is delivered so that later signals
     * are dropped.
     */
    public Object value;

    public ReactiveOperatorObserver(final Object downstream, final Object mapper, final int kind, final Object value) {
        this.kind = kind;
        this.downstream = downstream;
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final void dispose() {
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        switch (this.kind) {
            case 0: {
                final Disposable upstream = this.upstream;
                // The DISPOSED check makes the Action run only on the first dispose. An Action
                // failure goes to the global handler and does not stop the upstream disposal.
                if (upstream != disposed) {
                    this.upstream = disposed;
                    try {
                        ((Action)this.value).run();
                    }
                    catch (final Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ViewUtils.onError(t);
                    }
                    upstream.dispose();
                    break;
                }
                break;
            }
            case 1: {
                this.upstream.dispose();
                this.upstream = disposed;
                break;
            }
            default: {
                this.upstream.dispose();
                break;
            }
        }
    }

    @Override
    public final void onComplete() {
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        final int kind = this.kind;
        final Object downstream = this.downstream;
        switch (kind) {
            case 0: {
                if (this.upstream != disposed) {
                    this.upstream = disposed;
                    ((Subscriber2)downstream).onComplete();
                    break;
                }
                break;
            }
            // Example: items 4 then 7 leave value 7, which is emitted. With no items and a default
            // of 5, 5 is emitted. With no items and no default, the result is
            // NoSuchElementException.
            case 1: {
                this.upstream = disposed;
                final Object value = this.value;
                if (value != null) {
                    this.value = null;
                    ((Observer2)downstream).onSuccess(value);
                    break;
                }
                final Object mapper = this.mapper;
                if (mapper != null) {
                    ((Observer2)downstream).onSuccess(mapper);
                    break;
                }
                ((Observer2)downstream).onError(new NoSuchElementException());
                break;
            }
            default: {
                // Emits the accumulated result once and nulls it, so a second call finds null and
                // does nothing.
                final Object value2 = this.value;
                if (value2 != null) {
                    this.value = null;
                    ((Observer2)downstream).onSuccess(value2);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onError(final Throwable t) {
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        final int kind = this.kind;
        final Object downstream = this.downstream;
        switch (kind) {
            case 0: {
                // An error that arrives after termination goes to the global handler instead of
                // downstream, so downstream sees at most one terminal signal.
                if (this.upstream != disposed) {
                    this.upstream = disposed;
                    ((Subscriber2)downstream).onError(t);
                    break;
                }
                ViewUtils.onError(t);
                break;
            }
            case 1: {
                this.upstream = disposed;
                this.value = null;
                ((Observer2)downstream).onError(t);
                break;
            }
            default: {
                // A null value means the reduction already terminated, so the error is routed to
                // the global handler.
                if (this.value != null) {
                    this.value = null;
                    ((Observer2)downstream).onError(t);
                    break;
                }
                ViewUtils.onError(t);
                break;
            }
        }
    }

    @Override
    public final void onNext(final Object value) {
        switch (this.kind) {
            case 0: {
                ((Subscriber2)this.downstream).onNext(value);
                break;
            }
            case 1: {
                this.value = value;
                break;
            }
            default: {
                // Example with seed 0 and a summing reducer: items 2 and 3 give 0+2=2, then 2+3=5,
                // and onComplete emits 5. The accumulator is always the first argument.
                final Object value2 = this.value;
                if (value2 != null) {
                    try {
                        final Object c = ((BiFunction)this.mapper).apply(value2, value);
                        Exceptions.requireNonNull(c, "The reducer returned a null value");
                        this.value = c;
                    }
                    catch (final Throwable t) {
                        // A reducer failure or null result cancels upstream and then goes through
                        // onError, which clears value so nothing else is emitted.
                        Exceptions.throwIfFatal(t);
                        this.upstream.dispose();
                        this.onError(t);
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onSubscribe(final Disposable upstream) {
        final int kind = this.kind;
        final Object downstream = this.downstream;
        switch (kind) {
            case 0: {
                // If the Consumer2 throws, upstream is cancelled and marked DISPOSED, downstream
                // receives the error through an empty disposable, and this observer is never
                // passed downstream.
                try {
                    ((Consumer2)this.mapper).accept(upstream);
                }
                catch (final Throwable t) {
                    Exceptions.throwIfFatal(t);
                    upstream.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(t, (Subscriber2)downstream);
                    return;
                }
                if (DisposableHelper.validate(this.upstream, upstream)) {
                    this.upstream = upstream;
                    ((Subscriber2)downstream).onSubscribe(this);
                    break;
                }
                break;
            }
            case 1: {
                if (DisposableHelper.validate(this.upstream, upstream)) {
                    this.upstream = upstream;
                    ((Observer2)downstream).onSubscribe(this);
                    break;
                }
                break;
            }
            default: {
                if (DisposableHelper.validate(this.upstream, upstream)) {
                    this.upstream = upstream;
                    ((Observer2)downstream).onSubscribe(this);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Constructor for kind 1: value starts null, so mapper alone serves as the default item.
     */
    public ReactiveOperatorObserver(final Observer2 downstream, final Object mapper) {
        this.kind = 1;
        this.downstream = downstream;
        this.mapper = mapper;
    }
}
