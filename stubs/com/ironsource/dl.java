// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class dl {
    public static void o(dl owner, LevelPlayAdInfo adInfo, LevelPlayAdError error) {
    }
}
