/*
 * Room adapter that binds a SearchHistory row into one of two statements chosen by mode. One is a
 * delete matched on key_word; the other updates key_word and update_at, also matched on key_word.
 * createQuery supplies the SQL and bindEntity fills its placeholders, so the indexes used in
 * bindEntity must match the question marks of the query for the same mode.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrolio.base.local.AppDatabase;

public final class SearchHistoryDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by key word, any other value updates
    public final int mode;

    public SearchHistoryDeleteOrUpdateAdapter(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.mode = i;
    }

    public final void bindEntity(SupportSQLiteStatement supportSQLiteStatement, SearchHistory searchHistory) {
        switch (this.mode) {
            case 0: {
                // Mode 0 has one placeholder, the key word in the WHERE clause. A null key word
                // binds NULL, and key_word = NULL matches no row, so nothing is deleted.
                String str = searchHistory.keyWord;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                return;
            }
            default: {
                String str = searchHistory.keyWord;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                // Placeholder 1 is SET key_word, 2 is SET update_at and 3 is WHERE key_word. Both
                // 1 and 3 get the entity's own key word, so only update_at can change. For
                // example, a row with keyWord cat and updateAt 500 sets update_at to 500 where
                // key_word is cat.
                supportSQLiteStatement.bindLong(2, searchHistory.updateAt);
                String str2 = searchHistory.keyWord;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                return;
            }
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Both branches call the same bindEntity, which does its own switch on mode.
        switch (this.mode) {
            case 0:
                bindEntity(supportSQLiteStatement, (SearchHistory) obj);
                return;
            default:
                bindEntity(supportSQLiteStatement, (SearchHistory) obj);
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `SearchHistory` WHERE `key_word` = ?";
            default:
                // OR ABORT makes a constraint conflict abort this statement and undo its changes.
                return "UPDATE OR ABORT `SearchHistory` SET `key_word` = ?,`update_at` = ? WHERE `key_word` = ?";
        }
    }
}
