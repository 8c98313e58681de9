/*
 * Deletes rows of the reader_record table for a list of records, and can be passed around as a
 * function value through invoke. Each element's c() value is collected and handed to n.a to form
 * the selection arguments. n.a also receives the list with "id IN" to form the where clause.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.c0
import io.bidmachine.analytics.internal.n

class ReaderRecordDeleter(database: SQLiteDatabase) : Function1<List<c0>?, Unit> {
    val database: SQLiteDatabase

    init {
        this.database = database
    }

    fun deleteRecords(recordList: List<c0>?) {
        var recordIds: Array<String>? = null
        val _where =
            if (recordList != null) n.a(recordList, "id IN") else null
        if (recordList != null) {
            val _records = ArrayList<String>(recordList.size)
            for (element in recordList) {
                _records.add(element.c())
            }
            recordIds = n.a(_records)
        }
        // For a null list, both the where clause and the arguments are null, so
        // SQLiteDatabase.delete removes every row of reader_record.
        database.delete("reader_record", _where, recordIds)
    }

    override operator fun invoke(p: List<c0>?) {
        deleteRecords(p)
    }
}
