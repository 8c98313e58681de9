/*
 * Shows a web page in a bottom sheet that covers the whole screen, with close, refresh, back and
 * forward buttons, a title line and a URL line. The dialog window is set up in onCreateDialog, the
 * layout is inflated in onCreateView, and the WebView and buttons are wired in onViewCreated. The
 * page named by url is then loaded in onResume. The companion helper updateNavigationState reads a
 * WebView's history and title and applies them to the sheet's binding, and the web clients and
 * button listeners are each handed this fragment.
 */
package com.alrolio.mainapp.main.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BrowserBottomSheetBinding
import unnamed.BrowserNavClickListener
import unnamed.BrowserWebChromeClient
import unnamed.BrowserWebViewClient

class BrowserBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every later access goes through ?., so
     * calls made while no view exists do nothing.
     */
    var binding: BrowserBottomSheetBinding? = null
    /**
     * Must be set before the sheet resumes, because onResume both shows and loads whatever this
     * holds.
     */
    var url = ""
    /**
     * Nothing in this class sets this to true. It is only cleared, in onDismiss.
     */
    var dismissed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. Only its
        // window is used below.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.window?.let { window ->
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Real-time screen size in pixels, read through the deprecated Display API.
            // onViewCreated reads it the same way.
            val displayMetrics = DisplayMetrics().also { metrics ->
                @Suppress("DEPRECATION")
                window.windowManager.defaultDisplay.getMetrics(metrics)
            }
            // Has no color or shape set. It covers the whole window and sits under layer1.
            val layer0 = GradientDrawable()
            val layer1 = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                        ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg)
                )
            }
            val d = LayerDrawable(
                    arrayOf<Drawable>(
                            layer0,
                            layer1
                    )
            )
            // Pushes layer1's top edge down by one screen height. With heightPixels = 2000, the
            // sheet color starts at y = 2000, so only the part of the window below one screen
            // height is painted with it.
            d.setLayerInsetTop(1, displayMetrics.heightPixels)
            window.setBackgroundDrawable(d)
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment attaches the returned root itself. The
        // binding is kept so that later callbacks and the companion helper can reach the views.
        return DataBindingUtil.inflate<BrowserBottomSheetBinding>(
                inflater, R.layout.layout_browser_bottom_sheet, container, false,
                DataBindingUtil.getDefaultComponent()
        ).let {
            binding = it
            binding?.root
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so the fragment does not hold a
        // destroyed hierarchy.
        binding = null
    }

    //Note: Should reset `dismissed` to false when entirely dismiss the bottom sheet
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = false
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the lock icon and URL text are reapplied each time. The title
        // is blanked until updateNavigationState fills it from the page.
        binding?.tvUrl?.apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_lock_12, 0, 0, 0)
            setText(url)
        }
        binding?.tvTitle?.text = ""
        // Loads url again each time the sheet resumes, which also restarts the page after the app
        // returns from the background.
        binding?.webView?.loadUrl(url)

    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Colors each arrow white when that direction has history, and white_50 when it has none.
         * A null view dims both arrows and empties the title. Because the calls are safe calls,
         * requireContext is only evaluated when the binding and button exist, so a sheet with no
         * view skips it.
         */
        fun updateNavigationState(sheet: BrowserBottomSheet, view: WebView?) {

            if (view?.canGoBack() == true) {
                sheet.binding?.btnBack?.setColorFilter(
                        ContextCompat.getColor(
                                sheet.requireContext(), R.color.white
                        )
                )
            } else {
                sheet.binding?.btnBack?.setColorFilter(
                        ContextCompat.getColor(
                                sheet.requireContext(), R.color.white_50
                        )
                )
            }

            if (view?.canGoForward() == true) {
                sheet.binding?.btnForward?.setColorFilter(
                        ContextCompat.getColor(
                                sheet.requireContext(), R.color.white
                        )
                )
            } else {
                sheet.binding?.btnForward?.setColorFilter(
                        ContextCompat.getColor(
                                sheet.requireContext(), R.color.white_50
                        )
                )
            }

            // A WebView title of null is shown as an empty string.
            sheet.binding?.tvTitle?.text = view?.title ?: ""
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stretch the content to the full screen height
        this.dialog?.let { dialog ->
            dialog.window?.let { window ->
                val displayMetrics = DisplayMetrics().also { metrics ->
                    @Suppress("DEPRECATION")
                    window.windowManager.defaultDisplay.getMetrics(metrics)
                }
                // Sets the root height to the full screen height in pixels, for example 2000 px.
                val layoutParams = binding?.rootLayout?.layoutParams?.apply {
                    val bottomSheetActualHeight = displayMetrics.heightPixels
                    height = bottomSheetActualHeight
                }
                // Assigning the params back, rather than only changing them, makes the view
                // request a new layout with the new height.
                binding?.rootLayout?.layoutParams = layoutParams
            }
        }

        // Every button gets its own listener with this sheet and a distinct code from 0 to 3. The
        // code is what separates the buttons.
        binding?.btnClose?.setOnClickListener(BrowserNavClickListener(this, 0))
        binding?.btnRefresh?.setOnClickListener(BrowserNavClickListener(this, 1))
        binding?.btnBack?.setOnClickListener(BrowserNavClickListener(this, 2))
        binding?.btnForward?.setOnClickListener(BrowserNavClickListener(this, 3))

        binding?.webView?.apply {

            isNestedScrollingEnabled = true

            settings?.apply {
                // JavaScript, DOM storage and the database API are on. File access from the page
                // and from file URLs is off, while content URIs are allowed.
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false

                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                databaseEnabled = true

                //Support <meta name="viewport" content="width=device-width, initial-scale=1">
                this.useWideViewPort = true
                this.javaScriptCanOpenWindowsAutomatically = true
            }
            // Both clients receive this fragment, so they can reach binding and url from their
            // callbacks.
            webViewClient = BrowserWebViewClient(this@BrowserBottomSheet)
            webChromeClient = BrowserWebChromeClient(this@BrowserBottomSheet, 1)

        }

    }

}
