package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity of the SeriesHistory table. No code of the app reads or writes its rows, so it holds
 * only its key.
 */
@Entity
data class SeriesHistory(
    @JvmField @PrimaryKey @ColumnInfo(name = "id") val id: Long
)
