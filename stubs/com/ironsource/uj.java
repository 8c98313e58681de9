// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import android.content.Context;

import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class uj {
    /** The vendor's deferred init call; the stand-in initialises nothing. */
    public static void d(InitRequest request, Context context, InitListener listener) {
    }
}
