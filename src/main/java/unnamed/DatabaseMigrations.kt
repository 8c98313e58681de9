package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Brings a database of an older schema version up by creating the tables it lacks; tables it
 * already has keep their rows.
 */
class TableMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        AppDatabaseOpenDelegate.createTables(db)
    }
}

@JvmField val MIGRATION_1_2 = TableMigration(1, 2)

@JvmField val MIGRATION_2_3 = TableMigration(2, 3)

@JvmField val MIGRATION_3_4 = TableMigration(3, 4)
