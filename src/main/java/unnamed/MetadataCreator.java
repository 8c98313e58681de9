/*
 * Parcelable creator that rebuilds Metadata objects from a Parcel and allocates Metadata arrays of
 * a requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.common.Metadata;

public final class MetadataCreator implements Parcelable.Creator {
  @Override
  public Metadata createFromParcel(Parcel in) {
    return new Metadata(in);
  }

  @Override
  public Metadata[] newArray(int size) {
    return new Metadata[size];
  }
}
