// Stand-in for a BidMachine SDK internal that the decompiled files in `unnamed` name this way (real name unknown, not served); plain, does nothing.
package unnamed;

import android.util.Pair;

public abstract class RequestResultHandler {
    /** The vendor's deferred result callback; nothing is requested, so nobody is told. */
    public static void onResult(RequestResultHandler handler, Pair result, Exception error) {
    }
}
