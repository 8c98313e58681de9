/*
 * Parcelable creator that rebuilds AppInfoTable objects. It reads the URL string before the
 * control code int, so the writing side must use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.extractor.metadata.dvbsi.AppInfoTable;

public final class AppInfoTableCreator
        implements Parcelable.Creator {
    @Override
    public AppInfoTable createFromParcel(Parcel parcel) {
        // checkNotNull throws on a null string, so a parcel without a URL is rejected instead of
        // yielding a table with a null URL.
        String url = Assertions.checkNotNull(parcel.readString());
        int controlCode = parcel.readInt();
        return new AppInfoTable(controlCode, url);
    }

    @Override
    public AppInfoTable[] newArray(int n) {
        return new AppInfoTable[n];
    }
}
