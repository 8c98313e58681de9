// Stand-in for BidMachine's shaded media3 UI: the R8-renamed class c whose click lambda
// ViewClickHandler calls; no ad player is ever shown, so the click does nothing.
package io.bidmachine.media3.ui;

import android.view.View;

public class c {
    public static void b(c target, View view) {
    }
}
