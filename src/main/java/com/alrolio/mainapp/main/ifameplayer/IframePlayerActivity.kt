/*
 * Full-screen activity that plays a video by loading the URL from the "key_video_uri" extra into a
 * WebView. onCreate drops the title bar, sets full-screen and keep-screen-on flags, inflates the
 * layout, then either shows the error text or configures and loads the WebView. Pause, resume and
 * destroy are forwarded to the WebView, and immersive flags are reapplied whenever the window
 * regains focus. Back presses go through a confirmation dialog instead of closing the activity.
 */
package com.alrolio.mainapp.main.ifameplayer

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alrolio.R
import unnamed.ActionDispatcher
import unnamed.ConfirmDialog
import unnamed.VideoPlayerBinding
import unnamed.WebPageClient
import unnamed.setGone

class IframePlayerActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val TAG: String = IframePlayerActivity::class.java.name
    }
    private val viewModelProvider by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this) }
    lateinit var binding: VideoPlayerBinding
    /**
     * Created on the first back press and reused, so its texts and listener are set only once.
     */
    var confirmDialog: ConfirmDialog? = null
    /**
     * super is not called, so back never finishes the activity directly; only the dialog can.
     */
    override fun onBackPressed() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this)
            confirmDialog?.setTitleText(getString(R.string.confirm_title))
            confirmDialog?.setMessageText(getString(R.string.confirm_out_description))
            // Confirming closes the dialog and finishes the player.
            confirmDialog?.onPositiveClick = ActionDispatcher(this, 2)
        }

        confirmDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_ifame_player, null, false,
            DataBindingUtil.getDefaultComponent()
        )
        // requestWindowFeature must run before content is set, which is why it precedes this call.
        setContentView(binding.getRoot())
        val videoUrl = intent.getStringExtra("key_video_uri")
        // A missing extra and an empty or whitespace-only one are treated alike; the WebView is
        // then never configured or loaded.
        if (videoUrl.isNullOrBlank()) {
            binding.tvErrorLoadVideo.setGone(false)
        } else {
            val webSetting: WebSettings = binding.webView.settings
            webSetting.javaScriptEnabled = true
            webSetting.allowContentAccess = true
            // File access and file-URL access are turned off while JavaScript, content access and
            // DOM storage stay on.
            webSetting.allowFileAccess = false
            webSetting.allowFileAccessFromFileURLs = false
            webSetting.allowUniversalAccessFromFileURLs = false
            webSetting.domStorageEnabled = true

            // Together these lay the page out at its own viewport width and zoom out so it fits
            // the screen.
            webSetting.useWideViewPort = true
            webSetting.loadWithOverviewMode = true

            webSetting.cacheMode = WebSettings.LOAD_DEFAULT
            binding.webView.webViewClient = WebPageClient(videoUrl, this)
            // An anonymous subclass with no overrides, so every callback keeps WebChromeClient's
            // default behaviour.
            binding.webView.webChromeClient = object : WebChromeClient() {

            }
            binding.webView.loadUrl(videoUrl)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus returns, for example, after the confirm dialog closes, so the flags are set again
        // each time to keep the system bars hidden.
        if (hasFocus) {
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }
}
