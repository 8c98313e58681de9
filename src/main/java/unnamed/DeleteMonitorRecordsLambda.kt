/*
 * Deletes monitor_record rows selected by the given records' c() values.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.O
import io.bidmachine.analytics.internal.n

class DeleteMonitorRecordsLambda(private val database: SQLiteDatabase) : (List<O>?) -> Unit {
    override fun invoke(records: List<O>?) {
        // For a null list, selection and arguments are both null, and SQLiteDatabase.delete then
        // removes every row.
        val selection = records?.let { n.a(it, "id IN") }
        val args = records?.map { it.c() }
        database.delete("monitor_record", selection, args?.let { n.a(it) })
    }
}
