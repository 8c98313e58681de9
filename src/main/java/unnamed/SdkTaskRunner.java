/*
 * A Runnable that calls one of two static methods on com.applovin.impl.sdk.d with the stored
 * instance.
 */
package unnamed;

public final class SdkTaskRunner implements Runnable {
   /**
    * 0 selects the first method; every other value takes the default branch.
    */
   public final int action;
   public final com.applovin.impl.sdk.d sdk;

   public SdkTaskRunner(com.applovin.impl.sdk.d sdk, int action) {
      this.action = action;
      this.sdk = sdk;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            com.applovin.impl.sdk.d.d(this.sdk);
            return;
         default:
            com.applovin.impl.sdk.d.c(this.sdk);
      }
   }
}
