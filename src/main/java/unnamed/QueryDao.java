package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.alrolio.base.local.AppDatabase;

/**
 * Room DAO of the FollowData table, in the shape of Room's generated code (no annotation processor
 * runs here).
 */
public final class QueryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FollowData> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<FollowData> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<FollowData> updateAdapter;

    public QueryDao(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new DaoEntityAdapter(this, database, 0);
        this.deletionAdapter = new FollowDataWriteAdapter(database, 0);
        this.updateAdapter = new FollowDataWriteAdapter(database, 1);
    }
}
