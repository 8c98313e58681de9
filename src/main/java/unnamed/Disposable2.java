/*
 * Single-method contract for releasing something.
 */
package unnamed;

public interface Disposable2 {
   void dispose();
}
