package unnamed

import android.text.Spanned
import android.view.View

/*
 * The view and text helpers the screens call as extensions; they do what ViewUtils does.
 */

/** Visible when the condition holds, gone otherwise. */
fun View.showIf(condition: Boolean) = ViewUtils.setVisible(this, condition)

fun String.formatDate(): String = ViewUtils.formatDate(this)

fun String.toSpanned(): Spanned = ViewUtils.fromHtml(this)
