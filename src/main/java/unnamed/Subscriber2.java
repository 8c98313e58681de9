/*
 * Callbacks for a subscriber: a Disposable through onSubscribe, then items, completion or an
 * error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Subscriber2
{
    void onComplete();

    void onError(Throwable p0);

    void onNext(Object p0);

    void onSubscribe(Disposable p0);
}
