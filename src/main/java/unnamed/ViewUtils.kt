package unnamed

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.text.Spanned
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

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

    /** Gone when [gone] is true, visible otherwise. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** Visible when [visible] is true, gone otherwise. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The HTML text with its tags applied. */
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * A count as shown on screen: 999 as is, 1500 as "1.5K", 2000000 as "2M"; null as "0".
     */
    @JvmStatic
    fun formatCount(count: Int?): String {
        val value = count ?: 0
        if (value < 1000) return value.toString()
        val (scaled, suffix) = if (value < 1_000_000) value / 1000.0 to "K" else value / 1_000_000.0 to "M"
        val text = String.format(java.util.Locale.US, "%.1f", scaled).removeSuffix(".0")
        return text + suffix
    }

    /**
     * Sets the view's start and top margins, keeping the other two.
     */
    @JvmStatic
    fun setMargins(view: View, start: Int, top: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(start, top, params.rightMargin, params.bottomMargin)
        view.layoutParams = params
    }

    @JvmStatic
    fun getScreenSize(activity: Activity): Size {
        val metrics = activity.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * A backend time (UTC, as 2025-05-30T09:00:00.000Z) as local date and time; text in another
     * form is shown as it is.
     */
    @JvmStatic
    fun formatDate(date: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        val parsed = try {
            parser.parse(date)
        } catch (e: Exception) {
            null
        } ?: return date
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(parsed)
    }
}

/** Visible when [visible] is true, gone otherwise. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
