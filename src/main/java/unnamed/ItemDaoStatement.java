package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The statements of ItemDao: kind 0 deletes the SeriesHistory row with the id bound at 1, any other kind
 * deletes every row.
 */
public final class ItemDaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public ItemDaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `SeriesHistory` WHERE `id` = ?";
            default:
                return "DELETE FROM `SeriesHistory`";
        }
    }
}
