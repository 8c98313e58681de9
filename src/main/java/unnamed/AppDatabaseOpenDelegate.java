/*
 * Room's open helper calls this delegate to build a new file, to wipe one during a destructive
 * upgrade, on each open, and to check the schema. A new file gets createAllTables and then the
 * onCreate callbacks. A destructive upgrade drops all five tables and then calls
 * onDestructiveMigration on each registered callback. Each open stores the handle and starts
 * invalidation tracking before the onOpen callbacks run. onValidateSchema compares each live table
 * with its expected columns and fails on the first mismatch.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alrolio.base.local.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * RoomOpenHelper delegate of AppDatabase (schema version 4), in the shape of Room's generated code
 * (no annotation processor runs here): creates, drops and checks the five tables and runs the
 * database's callbacks. RoomOpenHelper itself writes the identity hash.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    /**
     * Every statement uses IF NOT EXISTS, so createTables can run on a file that already holds
     * some tables; those tables keep their existing columns.
     */
    private static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `Favorite` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SeriesHistory` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `MovieHistory` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `FollowData` (`id` INTEGER NOT NULL, `is_follow` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SearchHistory` (`key_word` TEXT NOT NULL, `update_at` INTEGER NOT NULL, PRIMARY KEY(`key_word`))"
    };

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // 4 is the schema version RoomOpenHelper compares with the file's stored version to choose
        // between create, migrate or plain open.
        super(4);
        this.database = database;
    }

    /**
     * Creates the tables that do not exist yet; the database migrations use it too.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        // Statements run in array order; one that throws stops the rest.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        db.execSQL("DROP TABLE IF EXISTS `SeriesHistory`");
        db.execSQL("DROP TABLE IF EXISTS `MovieHistory`");
        db.execSQL("DROP TABLE IF EXISTS `FollowData`");
        db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        // Callbacks run only when the database's callback list is non-null, and each runs after
        // the tables are gone.
        if (AppDatabase_Impl.callbacksForDropCheck(database) != null) {
            int size = AppDatabase_Impl.callbacksForDropSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForDropGet(database).get(i)).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.callbacksForCreateCheck(database) != null) {
            int size = AppDatabase_Impl.callbacksForCreateSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForCreateGet(database).get(i)).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and invalidation tracking is set up before the onOpen callbacks, so
        // those callbacks see a database ready for queries.
        AppDatabase_Impl.setDatabase(database, db);
        AppDatabase_Impl.initInvalidationTracker(database, db);
        if (AppDatabase_Impl.callbacksForOpenCheck(database) != null) {
            int size = AppDatabase_Impl.callbacksForOpenSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForOpenGet(database).get(i)).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Before any migration runs, triggers Room uses to keep FTS tables in sync are dropped.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The third argument is the primary-key position: 1 marks the key column and 0 a plain
        // column. So FollowData is keyed by id and SearchHistory by key_word alone.
        TableInfo[] expected = {
            table("Favorite", column("id", "INTEGER", 1)),
            table("SeriesHistory", column("id", "INTEGER", 1)),
            table("MovieHistory", column("id", "INTEGER", 1)),
            table("FollowData", column("id", "INTEGER", 1), column("is_follow", "INTEGER", 0)),
            table("SearchHistory", column("key_word", "TEXT", 1), column("update_at", "INTEGER", 0))
        };
        for (TableInfo table : expected) {
            TableInfo found = TableInfo.read(db, table.name);
            // TableInfo equality covers name, columns, foreign keys and indices, so an extra index
            // or a nullable column on disk fails the check.
            if (!table.equals(found)) {
                // The message names the table, then the table again after the unnamed package
                // prefix, then the expected and found descriptions.
                return new RoomOpenHelper.ValidationResult(false, table.name + "(unnamed." + table.name + ").\n Expected:\n" + table + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    private static TableInfo.Column column(String name, String type, int primaryKeyPosition) {
        // Every column is declared NOT NULL with no default value, matching the CREATE statements
        // above.
        return new TableInfo.Column(name, type, true, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    private static TableInfo table(String name, TableInfo.Column... columns) {
        // Columns are keyed by name, so a repeated name would replace the earlier column. The
        // empty sets mean a table on disk with any foreign key or index will not match.
        HashMap<String, TableInfo.Column> map = new HashMap<>();
        for (TableInfo.Column column : columns) {
            map.put(column.name, column);
        }
        return new TableInfo(name, map, new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
    }
}
