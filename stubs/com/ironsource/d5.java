// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class d5 {
    /** No impression is ever recorded, so nobody is told. */
    public static void b(d5 owner, ImpressionDataListener listener, ImpressionData data) {
    }
}
