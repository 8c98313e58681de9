// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class x5 {
    public static void J(x5 owner, View view, FrameLayout.LayoutParams layoutParams) {
    }
}
