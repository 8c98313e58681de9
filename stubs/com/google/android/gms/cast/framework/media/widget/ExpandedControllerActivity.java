// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

/** The expanded cast controller screen: a plain activity, as no receiver is ever connected. */
public class ExpandedControllerActivity extends AppCompatActivity {
}
