package unnamed

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat

/** Shows the view. */
fun View.howVisible() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view when [show] is true, otherwise removes it from the layout. */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** The string read as HTML, so tags such as <b> style the text. */
fun String.toStyledText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
