/*
 * Defers producing a value from a BidToken until get is called, choosing between io.bidmachine.x.c
 * and BidTokenConverter.convert by mode.
 */
package unnamed;

import io.bidmachine.BidToken;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyBidTokenValue implements LazyValue {
    public final int mode;
    public final BidToken bidToken;

    public LazyBidTokenValue(BidToken bidToken, int mode) {
        this.mode = mode;
        this.bidToken = bidToken;
    }

    @Override
    public final Object get() {
        // Mode 0 selects x.c and any other mode uses the converter. No result is cached, so each
        // get recomputes.
        switch (this.mode) {
            case 0  : return io.bidmachine.x.c(this.bidToken);
            default : return BidTokenConverter.convert(this.bidToken);
        }
    }
}
