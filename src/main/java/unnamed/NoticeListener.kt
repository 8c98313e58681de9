package unnamed

import com.alrolio.base.api.model.AppNoticeData
import com.alrolio.mainapp.main.MainActivity

/**
 * The app notice shown in a SystemNoticeDialog and the activity it is shown over (its "don't show
 * again" choice is saved through the activity's view model).
 */
class NoticeListener(val activity: MainActivity, val notice: AppNoticeData) {
    /** Called after the notice dialog has been closed; nothing else waits for it. */
    fun onDismissed() {
    }
}
