package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity of the FollowData table: whether the user follows the item with this id.
 */
@Entity
data class FollowData(
    @JvmField @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @JvmField @ColumnInfo(name = "is_follow") val isFollow: Boolean
)
