// Stand-in for the BidMachine converter that LazyBidTokenValue calls under the invented name BidTokenConverter; plain.
package unnamed;

import io.bidmachine.BidToken;

public final class BidTokenConverter {
    private BidTokenConverter() {
    }

    /** The stand-in has no token payload. */
    public static Object convert(BidToken bidToken) {
        return null;
    }
}
