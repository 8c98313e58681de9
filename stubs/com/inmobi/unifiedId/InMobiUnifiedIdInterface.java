// Stand-in for the InMobi SDK: the app's calls run, no network, no ads.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
