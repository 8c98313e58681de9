// Stand-in for datatransport's package-private SQLiteEventStore.Function that the decompiled files in `unnamed` name StoreFunction (not reachable from outside its package).
package unnamed;

public interface StoreFunction {
    Object apply(Object input);
}
