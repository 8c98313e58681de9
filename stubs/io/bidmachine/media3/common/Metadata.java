// Stand-in for BidMachine's shaded copy of media3 (io.bidmachine.media3): only the classes and members that the decompiled files in `unnamed` call; plain, it plays nothing.
package io.bidmachine.media3.common;

import android.os.Parcel;

public final class Metadata {
    public Metadata(Parcel in) {
    }

    public interface Entry {
    }
}
