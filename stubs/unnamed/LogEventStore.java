// Stand-in for datatransport's package-private SQLiteEventStore.tryWithCursor that the decompiled files in `unnamed` call on LogEventStore (not reachable from outside its package).
package unnamed;

import android.database.Cursor;

public final class LogEventStore {
    private LogEventStore() {
    }

    /** Applies the function to the cursor and closes the cursor afterwards. */
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
