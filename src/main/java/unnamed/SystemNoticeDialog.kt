/*
 * Shows an app notice in a dialog with no title and a transparent window background. The notice is
 * drawn either as native text views or as a web page, depending on its type. Callers set notice
 * and callback before showing the dialog: onCreate inflates the binding and wires the close
 * button, and show() then fills the views from whatever notice holds at that moment. Tapping the
 * link opens the notice's link in an external activity through safeStartActivity.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.core.text.toSpanned
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.alrolio.base.api.model.AppNoticeData
import com.alrolio.base.api.model.NoticeType
import com.safedk.android.utils.Logger

class SystemNoticeDialog(context: Context): Dialog(context) {
    lateinit var binding: AppNoticeDialogBinding
    var notice: AppNoticeData? = null
    var callback: NoticeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_system_notice, null, false, DataBindingUtil.getDefaultComponent())
        setContentView(binding.root)
        binding.closeButton.setOnClickListener {
            AppNoticeClickListener(this, 0).onClick(it)
            // callback is read at tap time, so it can be set after the dialog is created.
            callback?.onDismissed()
        }
    }

    override fun show() {
        // super.show() must run first, because the first show triggers onCreate, which initializes
        // the lateinit binding used below.
        super.show()
        if (notice?.type != NoticeType.WEB_VIEW.value) {
            ViewUtils.hide(binding.webviewContent)
            ViewUtils.hide(binding.webLoading)
            ViewUtils.show(binding.nativeContent)
            notice?.title?.let { binding.titleText.text = it.toSpanned() }
            notice?.message?.let { binding.messageText.text = it.toSpanned() }
            // The handler reads notice.link when tapped and does nothing if it is null.
            binding.contentLink.setOnClickListener {
                notice?.link?.let { url ->  openUrl(url) }
            }
            // The link button is shown only when both linkTitle and title are non-blank; otherwise
            // it keeps the visibility the layout gives it.
            if (!notice?.linkTitle.isNullOrBlank() && !notice?.title.isNullOrBlank()) {
                ViewUtils.show(binding.contentLink)
                binding.contentLink.text = notice?.linkTitle?.toSpanned()
            }
        } else {
            ViewUtils.show(binding.webviewContent)
            ViewUtils.hide(binding.nativeContent)
            val urlWeb = notice?.htmlUrl ?: ""
            val settings = binding.webviewContent.settings
            // JavaScript and DOM storage are enabled for the page, while file access and
            // cross-origin access from file URLs are turned off.
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            binding.webviewContent.webViewClient = WebPageClient(this, urlWeb)
            binding.webviewContent.webChromeClient = BrowserWebChromeClient(this, 0)
            binding.webviewContent.loadUrl(urlWeb)
        }
    }


    /**
     * Failures from parsing the URL or starting the activity, such as no app handling it, are
     * caught and printed instead of thrown.
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            safeStartActivity(context, intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Logs the call and starts the activity, skipping a null intent. */
        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }


}
