/*
 * Reads and writes SearchHistory rows through the given Room database. The constructor wraps the
 * database in one insertion adapter and two delete-or-update adapters, and getSearchHistories runs
 * a synchronous query.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alrolio.base.local.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the SearchHistory table, in the shape of Room's generated code (no annotation
 * processor runs here).
 */
public final class LookupDao {
    public final RoomDatabase roomDatabase;
    public final EntityInsertionAdapter<SearchHistory> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<SearchHistory> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<SearchHistory> updateAdapter;

    public LookupDao(AppDatabase database) {
        this.roomDatabase = database;
        this.insertionAdapter = new DaoEntityAdapter(this, database, 2);
        // One adapter class serves both fields, told apart only by its last argument.
        this.deletionAdapter = new SearchHistoryDeleteOrUpdateAdapter(database, 0);
        this.updateAdapter = new SearchHistoryDeleteOrUpdateAdapter(database, 1);
    }

    /**
     * The stored search keywords for the search screen's history list, newest first.
     */
    public final List<SearchHistory> getSearchHistories() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `SearchHistory` ORDER BY `update_at` DESC", 0);
        // Throws if called inside a suspending transaction, since this query blocks the calling
        // thread.
        this.roomDatabase.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.roomDatabase, query, false, null);
        try {
            int keyWordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_word");
            int updateAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_at");
            // Sized to the row count; an empty table yields an empty list, not null.
            List<SearchHistory> histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                histories.add(new SearchHistory(cursor.getString(keyWordIndex), cursor.getLong(updateAtIndex)));
            }
            return histories;
        } finally {
            // Runs even when reading throws, so the cursor closes and the pooled query goes back
            // to its pool.
            cursor.close();
            query.release();
        }
    }
}
