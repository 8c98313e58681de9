/*
 * Rebuilds VorbisComment objects from a Parcel and allocates arrays of them, as the Parcelable
 * framework requires for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.vorbis.VorbisComment;

public final class VorbisCommentCreator implements Parcelable.Creator {
  @Override
  public VorbisComment createFromParcel(Parcel parcel) {
    return new VorbisComment(parcel);
  }
  @Override
  public VorbisComment[] newArray(int size) {
    return new VorbisComment[size];
  }
}
