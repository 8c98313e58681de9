/*
 * Room entity for one search term, keyed by the keyword so each term is stored once, with its last
 * update time.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistory(
    @JvmField @PrimaryKey @ColumnInfo(name = "key_word") val keyWord: String,
    @JvmField @ColumnInfo(name = "update_at") var updateAt: Long
)
