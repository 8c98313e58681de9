package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The statements of RecordDao: kind 0 deletes the MovieHistory row with the id bound at 1, any other kind
 * deletes every row.
 */
public final class RecordDaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public RecordDaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `MovieHistory` WHERE `id` = ?";
            default:
                return "DELETE FROM `MovieHistory`";
        }
    }
}
