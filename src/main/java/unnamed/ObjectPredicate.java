/*
 * Single-method test that accepts or rejects an arbitrary object.
 */
package unnamed;

public interface ObjectPredicate {

    boolean apply(Object item);
}
