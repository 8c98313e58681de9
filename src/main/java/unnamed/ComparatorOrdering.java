package unnamed;

import java.util.Comparator;

/**
 * Ordering that delegates to a plain Comparator (what OrderingComparator.from wraps).
 */
public final class ComparatorOrdering extends OrderingComparator {
  public final Comparator comparator;

  public ComparatorOrdering(Comparator comparator) {
    comparator.getClass();
    this.comparator = comparator;
  }

  @Override
  public int compare(Object a, Object b) {
    return comparator.compare(a, b);
  }
}
