package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room DAO of the SeriesHistory table, in the shape of Room's generated code (no annotation processor runs
 * here): AppDatabase_Impl builds it and fills in its database, adapters and statements.
 */
public final class ItemDao {
    public RoomDatabase database;
    public EntityInsertionAdapter<SeriesHistory> insertionAdapter;
    // ItemDaoStatement kind 0: deletes the row with a given id
    public SharedSQLiteStatement deleteStatement;
    // ItemDaoStatement kind 1: deletes every row
    public SharedSQLiteStatement clearStatement;
    public EntityDeletionOrUpdateAdapter<SeriesHistory> deletionAdapter;
}
