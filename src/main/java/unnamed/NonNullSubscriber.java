/*
 * Passes only non-null values downstream and turns a null into a NullPointerException error. Each
 * delivered value is counted against the outstanding request amount held in this object's own
 * atomic value.
 */
package unnamed;

public final class NonNullSubscriber extends BaseEmitter {
  public NonNullSubscriber(DownstreamSubscriber downstream) {
    super(downstream);
  }

  @Override
  public final void onNext(Object value) {
    if (serial.isDisposed()) {
      return;
    }
    if (value != null) {
      super.downstream.onNext(value);
      long requested;
      // The compare-and-set loop lowers the requested count by one but never below zero. A count
      // of 0 is left unchanged, and a lost race retries with the fresh value.
      do {
        requested = this.get();
      } while (requested != 0L && !this.compareAndSet(requested, requested - 1L));

      return;
    }
    super.error(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
  }
}
