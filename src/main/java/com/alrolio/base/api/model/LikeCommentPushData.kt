/*
 * Carries a like count for an id between Android components as a Parcelable, writing each nullable
 * field as a presence flag followed by its value.
 */
package com.alrolio.base.api.model

import android.os.Parcel
import android.os.Parcelable

data class LikeCommentPushData(
    val id: Long?,
    var totalLike: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as an int flag, 0 for null and 1 for present, with the
        // value following only when present.
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this.id!!)
            }
        }
        totalLike.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.totalLike!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeCommentPushData> {
        override fun createFromParcel(parcel: Parcel): LikeCommentPushData {
            // Reads back in the same order writeToParcel wrote, id flag and long, then totalLike
            // flag and int; reordering either side misreads the other.
            return LikeCommentPushData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LikeCommentPushData?> {
            return arrayOfNulls(size)
        }
    }

}
