// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.extractor.metadata.id3;

import android.os.Parcel;

public final class UrlLinkFrame {
    public final String id;
    public final String description;
    public final String url;

    public UrlLinkFrame(Parcel in) {
        id = in.readString();
        description = in.readString();
        url = in.readString();
    }
}
