package unnamed

import com.alrolio.mainapp.main.MainActivity

/**
 * The download quality dialog's link back to the activity that prepared the download: a pick
 * builds the request from the activity's download helper, and closing the dialog releases it.
 */
class ActivitySelectionListener(val mainActivity: MainActivity)
