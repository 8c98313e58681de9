// Stand-in for a BidMachine SDK internal that the decompiled files in `unnamed` name this way (real name unknown, not served); plain, does nothing.
package unnamed;

import io.bidmachine.AdsFormat;

public abstract class AdFormatLoader {
    /** The vendor's deferred load of one ad format; the stand-in loads nothing. */
    public static void loadFormat(AdFormatLoader loader, AdsFormat format, AdFormatCallback callback) {
    }
}
