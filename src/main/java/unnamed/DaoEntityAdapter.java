package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapters of the five DAOs, one kind per table: 0 FollowData, 1 Favorite,
 * 2 SearchHistory, 3 SeriesHistory, 4 MovieHistory. A row with the same key is replaced.
 */
public final class DaoEntityAdapter extends EntityInsertionAdapter {
    public final int kind;

    // dao is the DAO the adapter belongs to, as the outer instance of the generated inner class.
    public DaoEntityAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `FollowData` (`id`,`is_follow`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Favorite` (`id`) VALUES (?)";
            case 2:
                return "INSERT OR REPLACE INTO `SearchHistory` (`key_word`,`update_at`) VALUES (?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `SeriesHistory` (`id`) VALUES (?)";
            default:
                return "INSERT OR REPLACE INTO `MovieHistory` (`id`) VALUES (?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                FollowData data = (FollowData) entity;
                statement.bindLong(1, data.id);
                statement.bindLong(2, data.isFollow ? 1 : 0);
                return;
            }
            case 1:
                statement.bindLong(1, ((Favorite) entity).id);
                return;
            case 2: {
                SearchHistory history = (SearchHistory) entity;
                statement.bindString(1, history.keyWord);
                statement.bindLong(2, history.updateAt);
                return;
            }
            case 3:
                statement.bindLong(1, ((SeriesHistory) entity).id);
                return;
            default:
                statement.bindLong(1, ((MovieHistory) entity).id);
                return;
        }
    }
}
