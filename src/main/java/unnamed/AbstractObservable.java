/*
 * Base for single-value reactive sources. subscribe rejects a null observer, then hands it to the
 * subclass's subscribeActual; a NullPointerException passes through unchanged, and any other
 * non-fatal failure is rethrown wrapped in one.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class AbstractObservable implements SingleSource {

  @Override
  public final void subscribe(SingleObserver observer2) {
    ObjectHelper.requireNonNull(observer2, "observer is null");
    try {
      subscribeActual(observer2);
    } catch (final NullPointerException e) {
      throw e;
    } catch (Throwable throwable) {
      // RxJava rethrows fatal errors here, so only ordinary failures get wrapped below.
      Exceptions.throwIfFatal(throwable);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(throwable);
      throw npe;
    }
  }

  public abstract void subscribeActual(SingleObserver observer2);

}
