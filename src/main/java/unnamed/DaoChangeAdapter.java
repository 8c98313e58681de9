package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The deletion adapters of EntryDao (kind 0, Favorite), ItemDao (kind 1, SeriesHistory) and
 * RecordDao (kind 2, MovieHistory): each deletes the row with the entity's id.
 */
public final class DaoChangeAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    // dao is the DAO the adapter belongs to, as the outer instance of the generated inner class.
    public DaoChangeAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Favorite` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `SeriesHistory` WHERE `id` = ?";
            default:
                return "DELETE FROM `MovieHistory` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((Favorite) entity).id);
                return;
            case 1:
                statement.bindLong(1, ((SeriesHistory) entity).id);
                return;
            default:
                statement.bindLong(1, ((MovieHistory) entity).id);
                return;
        }
    }
}
