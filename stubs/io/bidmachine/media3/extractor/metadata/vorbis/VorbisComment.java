// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.extractor.metadata.vorbis;

import android.os.Parcel;

public class VorbisComment {
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        key = in.readString();
        value = in.readString();
    }
}
