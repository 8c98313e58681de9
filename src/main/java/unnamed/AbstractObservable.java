package unnamed;

public abstract class AbstractObservable implements ObservableSource {

  @Override
  public final void subscribe(Observer2 observer2) {
    CoroutineUtils.requireNonNull(observer2, "observer is null");
    try {
      subscribeActual(observer2);
    } catch (final NullPointerException e) {
      throw e;
    } catch (Throwable throwable) {
      CoroutineUtils.throwIfFatal(throwable);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(throwable);
      throw npe;
    }
  }

  public abstract void subscribeActual(Observer2 observer2);

}
