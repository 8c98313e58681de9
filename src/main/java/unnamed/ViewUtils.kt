package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ViewUtils {

    /** Underlines the whole text. */
    @JvmStatic
    fun setUnderline(view: android.widget.TextView) {
        view.paintFlags = view.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The device's ANDROID_ID, or an empty string where the system gives none.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** VISIBLE. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** GONE. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** VISIBLE when visible is true, otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** GONE when hidden is true, otherwise VISIBLE. */
    @JvmStatic
    fun hideIf(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /** GONE when gone is true, otherwise VISIBLE. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** The text with its HTML tags rendered. */
    @JvmStatic
    fun fromHtml(html: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else @Suppress("DEPRECATION") Html.fromHtml(html)

    /** A count for display: 999, 1.2K, 3.4M; null reads as 0. */
    @JvmStatic
    fun formatCount(count: Number?): String {
        val value = count?.toLong() ?: 0L
        return when {
            value >= 1_000_000L -> String.format(java.util.Locale.US, "%.1fM", value / 1_000_000.0)
            value >= 1_000L -> String.format(java.util.Locale.US, "%.1fK", value / 1_000.0)
            else -> value.toString()
        }
    }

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

/** VISIBLE. */
fun View.show() = ViewUtils.show(this)

/** GONE. */
fun View.hide() = ViewUtils.hide(this)

/** VISIBLE when visible is true, otherwise GONE. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** GONE when gone is true, otherwise VISIBLE. */
fun View.setGone(gone: Boolean) = ViewUtils.setGone(this, gone)

/** VISIBLE. */
fun View.showViews() = ViewUtils.show(this)

/** GONE. */
fun View.hideViews() = ViewUtils.hide(this)

/** VISIBLE when visible is true, otherwise GONE. */
fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** VISIBLE. */
fun View.showView() = ViewUtils.show(this)

/** GONE. */
fun View.hideView() = ViewUtils.hide(this)
