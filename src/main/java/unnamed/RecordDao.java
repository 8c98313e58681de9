package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room DAO of the MovieHistory table, in the shape of Room's generated code (no annotation processor runs
 * here): AppDatabase_Impl builds it and fills in its database, adapters and statements.
 */
public final class RecordDao {
    public RoomDatabase database;
    public EntityInsertionAdapter<MovieHistory> insertionAdapter;
    // RecordDaoStatement kind 0: deletes the row with a given id
    public SharedSQLiteStatement deleteStatement;
    // RecordDaoStatement kind 1: deletes every row
    public SharedSQLiteStatement clearStatement;
    public EntityDeletionOrUpdateAdapter<MovieHistory> deletionAdapter;
}
