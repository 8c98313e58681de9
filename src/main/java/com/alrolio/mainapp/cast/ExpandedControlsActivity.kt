package com.alrolio.mainapp.cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The expanded cast controls that the cast notification and the cast-now action open.
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
