/*
 * Declares five tables to the change tracker, empties them on demand, builds the SQLite open
 * helper around a delegate and two schema identity strings, and lazily creates one shared instance
 * of each of five DAOs. Each DAO getter uses double-checked locking on this object together with a
 * volatile field, so a DAO is built at most once and then shared across threads. The static
 * helpers expose protected base-class state (the callback list, the database handle and tracker
 * setup) to callers outside the class hierarchy.
 */
package com.alrolio.base.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DaoChangeAdapter;
import unnamed.DaoEntityAdapter;
import unnamed.EntryDao;
import unnamed.EntryDaoStatement;
import unnamed.ItemDao;
import unnamed.ItemDaoStatement;
import unnamed.LookupDao;
import unnamed.QueryDao;
import unnamed.RecordDao;
import unnamed.RecordDaoStatement;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each field stays null until its getter first runs; volatile lets the unlocked fast-path read
     * see a fully built instance.
     */
    public volatile RecordDao recordDao;
    public volatile ItemDao itemDao;
    public volatile EntryDao entryDao;
    public volatile QueryDao queryDao;
    public volatile LookupDao lookupDao;

    // Static accessors for RoomDatabase's protected state.
    public static List callbacksForDropCheck(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForDropSize(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpenGet(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForDropGet(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateCheck(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateSize(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateGet(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Only swaps the base class's database reference; nothing is opened or closed here.
     */
    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    /**
     * Lets outside code run the base class's tracker setup against the given database handle.
     */
    public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List callbacksForOpenCheck(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpenSize(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are registered and only the five named
        // tables raise change notifications.
        Map hashMap = new HashMap(0);
        Map hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "Favorite", "SeriesHistory", "MovieHistory", "FollowData", "SearchHistory");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread (unless the builder allowed main-thread queries), because the
        // deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All five deletes share one transaction, so a failure partway leaves every table
            // untouched.
            writableDatabase.execSQL("DELETE FROM `Favorite`");
            writableDatabase.execSQL("DELETE FROM `SeriesHistory`");
            writableDatabase.execSQL("DELETE FROM `MovieHistory`");
            writableDatabase.execSQL("DELETE FROM `FollowData`");
            writableDatabase.execSQL("DELETE FROM `SearchHistory`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws; if setTransactionSuccessful was not reached, the
            // deletes roll back.
            super.endTransaction();
            // A full checkpoint moves the write-ahead log back into the main file before VACUUM
            // shrinks it; VACUUM cannot run inside a transaction, so it is skipped while an outer
            // transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final QueryDao queryDao() {
        QueryDao dao;
        // Unlocked fast path; the second null check inside the lock stops two threads that both
        // saw null from building two instances.
        if (this.queryDao != null) {
            return this.queryDao;
        }
        synchronized (this) {
            if (this.queryDao == null) {
                this.queryDao = new QueryDao(this);
            }
            dao = this.queryDao;
        }
        return dao;
    }

    @Override
    public final EntryDao entryDao() {
        EntryDao dao;
        if (this.entryDao != null) {
            return this.entryDao;
        }
        synchronized (this) {
            if (this.entryDao == null) {
                // All fields are set before the instance is stored in the volatile field, so
                // another thread never sees a half-built DAO.
                EntryDao created = new EntryDao();
                created.database = this;
                created.insertionAdapter = new DaoEntityAdapter(created, this, 1);
                created.deleteStatement = new EntryDaoStatement(this, 0);
                created.clearStatement = new EntryDaoStatement(this, 1);
                created.deletionAdapter = new DaoChangeAdapter(created, this, 0);
                this.entryDao = created;
            }
            dao = this.entryDao;
        }
        return dao;
    }

    @Override
    public final LookupDao lookupDao() {
        LookupDao dao;
        if (this.lookupDao != null) {
            return this.lookupDao;
        }
        synchronized (this) {
            if (this.lookupDao == null) {
                this.lookupDao = new LookupDao(this);
            }
            dao = this.lookupDao;
        }
        return dao;
    }

    @Override
    public final ItemDao itemDao() {
        ItemDao dao;
        if (this.itemDao != null) {
            return this.itemDao;
        }
        synchronized (this) {
            if (this.itemDao == null) {
                // Same build-then-publish order as the other DAOs, wired with this DAO's own
                // adapters and statements.
                ItemDao created = new ItemDao();
                created.database = this;
                created.insertionAdapter = new DaoEntityAdapter(created, this, 3);
                created.deleteStatement = new ItemDaoStatement(this, 0);
                created.clearStatement = new ItemDaoStatement(this, 1);
                created.deletionAdapter = new DaoChangeAdapter(created, this, 1);
                this.itemDao = created;
            }
            dao = this.itemDao;
        }
        return dao;
    }

    @Override
    public final RecordDao recordDao() {
        RecordDao dao;
        if (this.recordDao != null) {
            return this.recordDao;
        }
        synchronized (this) {
            if (this.recordDao == null) {
                // Built and published the same way as the other DAOs.
                RecordDao created = new RecordDao();
                created.database = this;
                created.insertionAdapter = new DaoEntityAdapter(created, this, 4);
                created.deleteStatement = new RecordDaoStatement(this, 0);
                created.clearStatement = new RecordDaoStatement(this, 1);
                created.deletionAdapter = new DaoChangeAdapter(created, this, 2);
                this.recordDao = created;
            }
            dao = this.recordDao;
        }
        return dao;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The callback compares the stored schema identity with these two strings and drives the
        // delegate's create, open and migration steps; the helper uses the configured file name.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new AppDatabaseOpenDelegate(this), "587019661f6f5073b8b35c87a4c18aac", "69a68b70830f67349dc7b9a8682cf341")).build());
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // No DAO needs a type converter, so each maps to an empty list.
        Map hashMap = new HashMap();
        hashMap.put(RecordDao.class, Collections.emptyList());
        hashMap.put(ItemDao.class, Collections.emptyList());
        hashMap.put(EntryDao.class, Collections.emptyList());
        hashMap.put(QueryDao.class, Collections.emptyList());
        hashMap.put(LookupDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared, and the spec set below is empty to match.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
