/*
 * Shows a bottom sheet with two lists of download choices, filled from serverData and
 * downloadUrls, and passes the picked URL to listener. onCreateDialog styles the dialog window.
 * onViewCreated builds one adapter per list, each with its own click holder. onResume copies the
 * current lists into those adapters and updates each empty marker. Because the lists are read at
 * resume time, values assigned before the sheet resumes are the ones shown. A click is forwarded
 * only while isShowing is true, and dismissing the sheet clears that flag.
 */
package com.alrolio.mainapp.main.detail.download

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.DetailListener
import unnamed.DownloadActionHolder
import unnamed.DownloadSourceAdapter2
import unnamed.DownloadSourceBinding
import unnamed.DownloadSourceHandler
import unnamed.setGone

class DownloadSourceBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var binding: DownloadSourceBinding? = null

    /**
     * Rows for the primary list, read in onResume.
     */
    var serverData: List<Any>? = null
    private var primaryAdapter: DownloadSourceAdapter2? = null
    /**
     * Click callback for the primary list: while the sheet is marked showing, it dismisses first
     * and then hands the URL to listener; otherwise the click is dropped.
     */
    private val primaryListener = DownloadActionHolder{ downloadUrl ->
        if (isShowing) {
            dismiss()
            listener?.onValidDownloadLinkObtained(downloadUrl)
        }
    }

    /**
     * Rows for the secondary list, handled the same way as serverData.
     */
    var downloadUrls: List<Any>? = null
    private var secondaryAdapter: DownloadSourceAdapter2? = null
    /**
     * Same behaviour as primaryListener but attached to the secondary adapter, so a pick from
     * either list ends in the same listener call.
     */
    private val secondaryListener = DownloadActionHolder { downloadUrl ->
        if (isShowing) {
            dismiss()
            listener?.onValidDownloadLinkObtained(downloadUrl)
        }
    }

    var listener: DetailListener? = null

    /**
     * Only cleared, in onDismiss; nothing in this class sets it true, yet both click callbacks
     * require it, so whoever shows the sheet has to set it.
     */
    var isShowing: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no window the dialog is returned unstyled; otherwise it gets the immersive flags
        // and a two-layer background.
        dialog.window?.let { window ->
            window.decorView.systemUiVisibility = defaultFlags
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // Layer 0 has no color set, so it draws nothing; only layer 1 carries the sheet color.
            val color1 = GradientDrawable()
            val color2 = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg))
            }
            val drawables = arrayOf(color1, color2)
            val layeredDrawable = LayerDrawable(drawables).also {
                // Layer 1 begins heightPixels below the top: on a 2000-pixel-tall display the
                // colored rectangle starts at y=2000, so the window area within the display height
                // shows only the empty layer 0.
                it.setLayerInsetTop(1, metrics.heightPixels)
            }
            window.setBackgroundDrawable(layeredDrawable)
        }

        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View = DownloadSourceBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Marks the sheet closed so any later row click is ignored.
        isShowing = false
    }

    override fun onResume() {
        super.onResume()

        // Adapters exist only after onViewCreated; before that these blocks are skipped.
        // notifyDataSetChanged redraws every row because the whole list may have been replaced.
        primaryAdapter?.let {
            it.items = serverData
            it.notifyDataSetChanged()
        }
        secondaryAdapter?.let {
            it.secondaryItems = downloadUrls
            it.notifyDataSetChanged()
        }

        // A section goes for both a null and an empty list.
        val primaryFound = serverData == null || serverData.isNullOrEmpty()
        // setGone receives true exactly when there is nothing to list; with three entries it
        // receives false.
        binding?.primaryEmpty?.setGone(primaryFound)

        // For downloadUrls set to emptyList() this is true, the same as for null.
        val secondaryFound = downloadUrls.isNullOrEmpty()
        binding?.secondaryEmpty?.setGone(secondaryFound)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The primary adapter gets primaryListener and a DownloadSourceHandler built with 1; it is
        // attached to primaryList only if the binding exists.
        requireContext().let { context ->
            primaryAdapter = DownloadSourceAdapter2(context).also { adapter ->
                adapter.listener = primaryListener
                adapter.holder = DownloadSourceHandler(this, 1)
            }
            binding?.let {
                it.primaryList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                it.primaryList.adapter = primaryAdapter
            }
        }

        // Built the same way as the primary list but with secondaryListener and 0, so the two
        // lists differ only in data, click callback and that argument.
        requireContext().let { context ->
            secondaryAdapter = DownloadSourceAdapter2(context).also { adapter ->
                adapter.listener = secondaryListener
                adapter.holder = DownloadSourceHandler(this, 0)
            }
            binding?.let {
                it.secondaryList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                it.secondaryList.adapter = secondaryAdapter
            }
        }

        // Closing here dismisses without calling listener.
        binding?.dismissButton?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Lays content out behind the status and navigation bars and hides both; sticky immersive
         * mode makes a swipe show them only briefly.
         */
        private const val defaultFlags = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
