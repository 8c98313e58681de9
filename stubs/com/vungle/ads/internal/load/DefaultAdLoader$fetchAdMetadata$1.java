// Stand-in for the Vungle (Liftoff) SDK: the app's calls run, no network, no ads.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

/** The loader's metadata callback, under its compiled name; nothing is fetched, so nobody is told. */
public final class DefaultAdLoader$fetchAdMetadata$1 {
    private DefaultAdLoader$fetchAdMetadata$1() {
    }

    public static void b(DefaultAdLoader loader, Placement placement, Response response) {
    }
}
