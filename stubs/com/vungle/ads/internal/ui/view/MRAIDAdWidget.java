// Stand-in for a Vungle SDK internal view, under the name it has in the vendor's build: a plain, empty layout.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class MRAIDAdWidget extends RelativeLayout {

    public MRAIDAdWidget(Context context) {
        super(context);
    }

    /** The widget's touch handler; it takes no touch. */
    public static boolean a(MRAIDAdWidget widget, View view, MotionEvent event) {
        return false;
    }
}
