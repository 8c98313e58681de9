/*
 * Shows the sources list in a bottom sheet, with row clicks routed to a StreamingSourceHolder
 * built with this sheet. onCreateDialog applies immersive flags and a layered background.
 * onViewCreated creates the adapter, fills it from sources and attaches it to sourceList. onResume
 * copies sources again, so a list replaced after creation is shown. isShown is cleared on dismiss
 * but never set true in this class.
 */
package com.alrolio.mainapp.main.detail.streamingsource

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
import unnamed.StreamingSourceAdapter
import unnamed.StreamingSourceBinding
import unnamed.StreamingSourceHolder

class StreamingSourceBottomSheet : BottomSheetDialogFragment() {
    private var binding: StreamingSourceBinding? = null

    /**
     * Starts empty rather than null, so the adapter always receives a list; a replacement takes
     * effect at the next onResume.
     */
    var sources: List<Any> = mutableListOf()
    /**
     * Null until onViewCreated, so an earlier onResume skips the refresh.
     */
    private var adapter: StreamingSourceAdapter? = null
    /**
     * Ties the rows to this sheet; a picked source closes the sheet and goes to the listener's
     * fragment (ClickActionListener's streaming source click).
     */
    private val holder = StreamingSourceHolder(this)

    var listener: DetailListener? = null

    /**
     * Only reset to false in onDismiss; nothing here sets it true.
     */
    var isShown: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no window the dialog is returned unstyled.
        dialog.window?.let { window ->
            window.decorView.systemUiVisibility = defaultFlags
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // Layer 0 has no color and draws nothing; only layer 1 is filled.
            val color1 = GradientDrawable()
            val color2 = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg))
            }
            val drawables = arrayOf(color1, color2)
            val layeredDrawable = LayerDrawable(drawables).also {
                // Pushes the colored layer down by the display height: with heightPixels 1920 it
                // starts 1920 pixels below the window top.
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
    ): View = StreamingSourceBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding access goes through ?. and does nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShown = false
    }

    override fun onResume() {
        super.onResume()

        // Refreshes rows on each resume; on the first resume this repeats the fill just done in
        // onViewCreated.
        adapter?.let {
            it.data = sources
            it.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().let { context ->
            adapter = StreamingSourceAdapter(context).also { adapter ->
                adapter.listener = holder
            }
            adapter?.let {
                it.data = sources
                it.notifyDataSetChanged()
            }
            // Without a binding, the adapter is still created but is attached to no list.
            binding?.let {
                it.sourceList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                it.sourceList.adapter = adapter
            }
        }

        // Closes the sheet without choosing a source.
        binding?.dismissButton?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Lays content out under the status and navigation bars and hides both, in sticky
         * immersive mode.
         */
        private const val defaultFlags = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
