/*
 * Updates the reader_record table with the held ContentValues, narrowing the affected rows to an
 * id IN clause built from the supplied list when one is given.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import io.bidmachine.analytics.internal.c0
import io.bidmachine.analytics.internal.n

class ReaderRecordUpdater(
    private val database: SQLiteDatabase,
    private val values: ContentValues
) : (MutableList<c0>?) -> Unit {

    override fun invoke(visits: MutableList<c0>?) {
        // This stays null when no list is passed, so the update then applies to every row of the
        // table.
        var whereClause: String? = null
        if (visits != null) {
            whereClause = n.a(visits, "id IN")
        }
        database.update(
            "reader_record", values,
            whereClause,
            visits?.map { it.c() }?.let { n.a(it) }
        )
    }
}
