/*
 * Turns a click on a text span into an ACTION_VIEW intent for its url, started in a new task
 * through the adapter's context. The kind field picks which adapter type supplies that context,
 * and startActivityLogged writes a fixed debug log line before it starts the activity.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.safedk.android.utils.Logger

/**
 * kind 0 needs a CommentAdapter2 as adapter, and any other kind a CommentAdapter. A mismatch
 * throws ClassCastException.
 */
internal class LinkClickableSpan(
    val url: String,
    val adapter: RecyclerView.Adapter<*>,
    val kind: Int
) : ClickableSpan() {

    /**
     * Both branches build the same intent and differ only in the adapter cast; a url that no app
     * can handle prints the stack trace instead of crashing.
     */
    override fun onClick(widget: View) {
        when (this.kind) {
            0 -> {
                try {
                    val navIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this.url))
                    // NEW_TASK lets the activity start from a context that is not an Activity.
                    navIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivityLogged((this.adapter as CommentAdapter2).context, navIntent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            }
            else -> {
                try {
                    val navIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this.url))
                    navIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivityLogged((this.adapter as CommentAdapter).context, navIntent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    companion object {
        // Logs the call, then starts the activity unless the intent is missing.
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
