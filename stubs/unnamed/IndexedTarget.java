// Stand-in for an SDK internal that SwitchRunnable2 names IndexedTarget (real name unknown, not served); plain, does nothing.
package unnamed;

public abstract class IndexedTarget {
    public static void handleIndex(IndexedTarget target, int index) {
    }
}
