/*
 * Adapts a java.util.function.Predicate to the androidx Predicate interface for clip items: test
 * casts each argument to ClipData.Item and passes it to the delegate, while and, negate and or
 * keep the interface's default combinators.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {

  public final java.util.function.Predicate delegate;

  public ClipItemPredicate(java.util.function.Predicate delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public final Predicate and(Predicate other) {
    return Predicate.super.and(other);
  }

  @Override
  public final Predicate negate() {
    return Predicate.super.negate();
  }

  @Override
  public final Predicate or(Predicate other) {
    return Predicate.super.or(other);
  }

  @Override
  public final boolean test(Object item) {
    // An argument that is not a ClipData.Item makes the cast throw ClassCastException before the
    // delegate is called.
    return this.delegate.test((ClipData.Item) item);
  }
}
