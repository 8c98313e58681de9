/*
 * Base for a stream stage that sits between an upstream Disposable and a downstream Subscriber2
 * and can take part in RxJava queue fusion. onSubscribe stores the upstream, keeps it as the queue
 * when it supports fusion, then passes this stage downstream. The done flag lets only the first
 * terminal event through to the downstream. clear and isEmpty delegate to the upstream queue, and
 * offer is not supported.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BasicFuseableSubscriber implements Subscriber2, QueueDisposable {

	public final Subscriber2 downstream;
	public Disposable upstream;
	public QueueDisposable queue;
	/**
	 * Set by the first onError or onComplete call; later terminal events are dropped or sent to
	 * the plugins.
	 */
	public boolean done;
	/**
	 * Fusion mode the upstream granted; it stays 0 when fusion was not granted.
	 */
	public int sourceMode;

	public BasicFuseableSubscriber(Subscriber2 downstream) {
		this.downstream = downstream;
	}

	/**
	 * Fatal errors are rethrown at once; for any other error the upstream is disposed before
	 * onError, so no more items arrive after the error.
	 */
	public final void failAndDispose(Throwable e) {
		Exceptions.throwIfFatal(e);

		upstream.dispose();
		onError(e);
	}

	/**
	 * Asks for fusion only when the upstream is a queue and the mode lacks the QueueFuseable
	 * BOUNDARY bit (4). A nonzero granted mode is recorded and returned; otherwise the result is
	 * 0.
	 */
	public final int fusedRequest(int mode) {
		QueueFuseable d = queue;
		if (d != null && (mode & 4) == 0) {
			int m = d.requestFusion(mode);
			if (m != 0) {
				sourceMode = m;
			}
			return m;
		}
		return 0;
	}

	@Override
	public void onError(Throwable t) {
		if (done) {
			// A terminal error after done is not delivered downstream but handed to
			// RxJavaPlugins.onError.
			RxJavaPlugins.onError(t);
			return;
		}
		done = true;
		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;
		downstream.onComplete();
	}

	@Override
	public final void onSubscribe(Disposable d) {
		// validate returns false when an upstream is already set, so a second onSubscribe call
		// does not replace the first.
		if (DisposableHelper.validate(upstream, d)) {
			this.upstream = d;
			if (d instanceof QueueDisposable) {
				this.queue = (QueueDisposable)d;
			}

			downstream.onSubscribe(this);
		}
	}

	@Override
	public final void dispose() {
		upstream.dispose();
	}

	@Override
	public int requestFusion(int mode) {
		return fusedRequest(mode);
	}

	@Override
	public final boolean offer(Object item) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public void clear() {
		// queue is set only when the upstream was a QueueDisposable, so clear and isEmpty rely on
		// fusion having been set up.
		queue.clear();
	}

	@Override
	public final boolean isEmpty() {
		return queue.isEmpty();
	}
}
