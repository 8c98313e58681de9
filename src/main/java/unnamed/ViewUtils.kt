package unnamed

import android.content.Context
import android.provider.Settings
import android.view.View

object ViewUtils {

    /**
     * The device's ANDROID_ID, or an empty string where the system gives none.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** GONE when gone is true, VISIBLE otherwise. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** VISIBLE when visible is true, GONE otherwise. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.showView() = ViewUtils.show(this)

fun View.hideView() = ViewUtils.hide(this)

/**
 * The view extension the screens call as setVisible: every caller passes the condition under which
 * the view goes away (an empty list, a ranking row that has no "show all", the last comment page,
 * a single movie's episode list), so true gives GONE and false VISIBLE, as ViewUtils.setGone.
 */
fun View.setVisible(visible: Boolean) = ViewUtils.setGone(this, visible)
