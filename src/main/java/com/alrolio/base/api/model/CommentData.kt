/*
 * Holds one comment as read from JSON and lets Android pass it through a Parcel. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back in that
 * same order. Both sides must change together: adding, dropping or reordering a field on only one
 * side shifts every later read. The framework rebuilds instances through the companion's CREATOR
 * field.
 */
package com.alrolio.base.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json as JsonName

data class CommentData(
    @field:JsonName(name = "id")
    val id: Long?,
    @field:JsonName(name = "user_name")
    val username: String?,
    @field:JsonName(name = "avatar_url")
    val avatarUrl: String?,
    @field:JsonName(name = "avatar_frame_url")
    val avatarFrameUrl: String?,
    @field:JsonName(name = "comment")
    val comment: String?,
    @field:JsonName(name = "created_at")
    val createdAt: String?,
    @field:JsonName(name = "total_like")
    var totalLike: Int?,
    @field:JsonName(name = "top_comment")
    var topComment: Int?,
    @field:JsonName(name = "is_like")
    var isLike: Boolean?,
    @field:JsonName(name = "is_report")
    var isReport: Boolean?
) : Parcelable {

    /**
     * Zero means no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number or flag is preceded by a presence marker (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        // The strings need no marker, because writeString records null itself and readString
        // returns it as null.
        out.writeString(username)
        out.writeString(avatarUrl)
        out.writeString(avatarFrameUrl)
        out.writeString(comment)
        out.writeString(createdAt)
        val totalLike = this.totalLike
        if (totalLike == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalLike)
        }
        val topComment = this.topComment
        if (topComment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topComment)
        }
        val isLike = this.isLike
        if (isLike == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are written as ints after the marker. For example, isLike = true writes 1
            // then 1, and null writes only 0.
            out.writeInt(if (isLike) 1 else 0)
        }
        val isReport = this.isReport
        if (isReport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isReport) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<CommentData> {
        override fun createFromParcel(parcel: Parcel): CommentData {
            // Kotlin evaluates arguments left to right, so the reads use the parcel in write
            // order. A 0 marker means no value was written, so none is read.
            return CommentData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentData> = Creator()
    }
}
