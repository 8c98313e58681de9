/*
 * Wraps a plain comparator so ordering helpers can be added; from returns an existing instance
 * instead of wrapping it twice, and reverse builds a new wrapper on each call.
 */
package unnamed;

import java.util.Comparator;

public abstract class OrderingComparator implements Comparator {

  public static OrderingComparator from(Comparator comparator) {
    return (comparator instanceof OrderingComparator)
        ? (OrderingComparator) comparator
        : new ComparatorOrdering(comparator);
  }

  public OrderingComparator reverse() {
    return new ReverseOrdering(this);
  }

}
