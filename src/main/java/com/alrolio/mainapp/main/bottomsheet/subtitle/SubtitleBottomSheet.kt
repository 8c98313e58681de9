/*
 * Shows a searchable subtitle list in a full-screen bottom sheet dialog. Text typed in the search
 * field goes to FilterWatcher, and the list is a vertical RecyclerView backed by SubtitleAdapter,
 * whose item events go to SubtitleItemListener. Items can be supplied at any time:
 * setSubtitleItems stores them and refreshes the adapter if one exists, and onViewCreated pushes
 * the stored list into the new adapter. The window setup matches the play-list sheet, and the
 * binding is held only while the view exists.
 */
package com.alrolio.mainapp.main.bottomsheet.subtitle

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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.AudioSelectionCallback
import unnamed.FilterWatcher
import unnamed.FragmentSubtitleBottomSheetBinding
import unnamed.SubtitleAdapter
import unnamed.SubtitleItemListener

class SubtitleBottomSheet : BottomSheetDialogFragment() {
    /**
     * Reset in onDismiss; nothing in this class sets it to true.
     */
    var isShowing: Boolean = false
    private var binding: FragmentSubtitleBottomSheetBinding? = null
    var subtitleCallback: AudioSelectionCallback? = null
    /**
     * Public and mutable, so callers can replace it directly; doing so does not refresh an
     * existing adapter, unlike setSubtitleItems.
     */
    var subtitleItems: MutableList<Any> = mutableListOf()
    var adapter: SubtitleAdapter? = null
    private val listener = SubtitleItemListener(this)


    @JvmName("setSubtitleItemList") // the property's own setter is setSubtitleItems
    fun setSubtitleItems(subtitleData: MutableList<Any>) {
        // Stores the caller's list itself, not a copy; with no adapter yet, the list waits for
        // onViewCreated.
        subtitleItems = subtitleData
        adapter?.run {
            this.items = subtitleData
            notifyDataSetChanged()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // Hides the status and navigation bars and draws the content behind them; sticky
            // immersive mode lets a swipe show them only briefly.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            var metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            val navigationBarDim = GradientDrawable()
            navigationBarDim.shape = GradientDrawable.RECTANGLE
            navigationBarDim.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_bottom_sheet_bg
                )
            )
            val layers =
                arrayOf<Drawable>(dimDrawable, navigationBarDim)
            // Layer 0 has no color set; layer 1 is the rectangle in the sheet background color,
            // and it is the one offset by the screen height below.
            val windowBackground = LayerDrawable(layers)
            // Set the inset for navigation bar dim to be height of screen
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            setBackgroundDrawable(windowBackground)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate<FragmentSubtitleBottomSheetBinding>(
            inflater,
            R.layout.layout_subtitle_bottom_sheet,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, because the fragment instance can stay alive after its view is
        // destroyed.
        this.binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup text input watcher
        binding?.bottomSheetSearchEt?.addTextChangedListener(
            FilterWatcher(this, 0)
        )
        // Init and set adapter
        adapter = SubtitleAdapter(requireContext()).also {
            it.listener = listener
        }
        // Runs unconditionally, because the adapter was just assigned, and loads any items set
        // earlier.
        adapter?.run {
            this.items = subtitleItems
            notifyDataSetChanged()
        }
        // Setup recycler view
        binding?.bottomSheetRv?.run {
            layoutManager = LinearLayoutManager(this@SubtitleBottomSheet.context, RecyclerView.VERTICAL, false)
        }
        // Inside run, the receiver's adapter property shadows the fragment's, so the qualified
        // reference is needed to assign the fragment's adapter.
        binding?.bottomSheetRv?.run {
            adapter = this@SubtitleBottomSheet.adapter
        }

    }


}
