/*
 * A comparator that inverts a wrapped OrderingComparator by swapping its arguments. Reversing it
 * returns the wrapped instance, not a new wrapper.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseOrdering extends OrderingComparator implements Serializable {
   public final OrderingComparator forwardOrder;

   public ReverseOrdering(OrderingComparator forwardOrder) {
      // getClass() throws NullPointerException here if forwardOrder is null, so a null ordering
      // fails at construction rather than on first use.
      forwardOrder.getClass();
      this.forwardOrder = forwardOrder;
   }

   @Override
   public OrderingComparator reverse() {
      return this.forwardOrder;
   }

   @Override
   public int compare(Object a, Object b) {
      // Swapping the arguments avoids negating the result, since -Integer.MIN_VALUE is still
      // negative.
      return this.forwardOrder.compare(b, a);
   }

   @Override
   public boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof ReverseOrdering)) {
         return false;
      } else {
         ReverseOrdering that = (ReverseOrdering) object;
         return this.forwardOrder.equals(that.forwardOrder);
      }
   }

   @Override
   public int hashCode() {
      // Equal wrapped orderings give equal hashes, which keeps hashCode consistent with equals.
      return -this.forwardOrder.hashCode();
   }

   @Override
   public String toString() {
      String forwardString = String.valueOf(this.forwardOrder);
      // The extra capacity of 10 is the length of ".reverse()".
      return (new StringBuilder(10 + forwardString.length())).append(forwardString).append(".reverse()").toString();
   }
}
