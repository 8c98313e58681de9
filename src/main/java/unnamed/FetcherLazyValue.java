/*
 * A LazyValue whose get passes the stored AdRequest to one of two static BidMachineFetcher
 * methods: mode 0 picks the first, any other mode the second.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.utils.lazy.LazyValue;

public final class FetcherLazyValue implements LazyValue {
   public final AdRequest request;
   public final int mode;

   public FetcherLazyValue(AdRequest request, int mode) {
      this.mode = mode;
      this.request = request;
   }

   /**
    * No result is cached here, so each call to get repeats the call.
    */
   @Override
   public final Object get() {
      switch (this.mode) {
         case 0:
            return BidMachineFetcher.b(this.request);
         default:
            return BidMachineFetcher.a(this.request);
      }
   }
}
