/*
 * Updates rows of the monitor_record table with the given content values, limited by an "id IN"
 * clause and arguments derived from the passed items. With a null list, both the clause and the
 * arguments are null, so SQLiteDatabase.update changes every row.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.O
import kotlin.Unit

class MonitorRecordUpdater(
    private val database: SQLiteDatabase,
    private val values: ContentValues
) : (List<O>?) -> Unit {
    override fun invoke(p0: List<O>?) {
        val whereClause = p0?.let { items -> io.bidmachine.analytics.internal.n.a(items, "id IN") }
        val whereArgs = p0?.map { it.c() }?.let { ids -> io.bidmachine.analytics.internal.n.a(ids) }
        database.update("monitor_record", values, whereClause, whereArgs)
    }
}
