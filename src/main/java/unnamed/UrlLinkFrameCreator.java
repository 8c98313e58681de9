/*
 * Parcelable creator for UrlLinkFrame that leaves all field reading to the frame's Parcel
 * constructor and builds typed arrays for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.id3.UrlLinkFrame;

public final class UrlLinkFrameCreator
        implements Parcelable.Creator {
    @Override
    public UrlLinkFrame createFromParcel(Parcel parcel) {
        return new UrlLinkFrame(parcel);
    }

    @Override
    public UrlLinkFrame[] newArray(int n) {
        return new UrlLinkFrame[n];
    }
}
