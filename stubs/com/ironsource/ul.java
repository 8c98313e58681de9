// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class ul {
    /** The vendor's deferred init call; the stand-in initialises nothing. */
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }
}
