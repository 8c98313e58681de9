package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The statements of EntryDao: kind 0 deletes the Favorite row with the id bound at 1, any other kind
 * deletes every row.
 */
public final class EntryDaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public EntryDaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Favorite` WHERE `id` = ?";
            default:
                return "DELETE FROM `Favorite`";
        }
    }
}
