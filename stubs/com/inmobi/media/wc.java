// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public class wc {
    /** The vendor's unified-id callback; the stand-in tells nobody. */
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
    }
}
