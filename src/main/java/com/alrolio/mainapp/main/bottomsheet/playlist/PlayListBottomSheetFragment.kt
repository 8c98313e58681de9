/*
 * Shows a play list in a full-screen bottom sheet dialog, with a header title, a vertical
 * RecyclerView backed by PlayListAdapter, and an add button. Items can arrive before or after the
 * view exists. setPlayListItems stores them and, when an adapter is present, pushes them into it.
 * onViewCreated then hands the stored list to the newly built adapter. The binding is valid only
 * from onCreateView to onDestroyView, so each use of it goes through a null check. Item events go
 * to PlayListEventListener and add clicks go to ViewClickHandler, and both receive this fragment.
 */
package com.alrolio.mainapp.main.bottomsheet.playlist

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
import unnamed.ConfirmDialog
import unnamed.FragmentPlayListBottomSheetBinding
import unnamed.PlayListActionSource
import unnamed.PlayListAdapter
import unnamed.PlayListEventListener
import unnamed.ViewClickHandler

class PlayListBottomSheetFragment() : BottomSheetDialogFragment() {
    /**
     * Cleared in onDismiss; nothing in this class sets it to true.
     */
    var isShowing: Boolean = false
    private var binding: FragmentPlayListBottomSheetBinding? = null
    private var headerTitle: String = ""
    var playListHelper: PlayListActionSource? = null
    var playListDialog: Dialog? = null
    var playListPresenter: ConfirmDialog? = null
    private var playListItems: MutableList<Any> = mutableListOf()
    private var adapter: PlayListAdapter? = null
    private val listener = PlayListEventListener(this)

    /**
     * The title set here is shown by onViewCreated; when the framework recreates the fragment
     * through the no-argument constructor, the title is the empty default instead.
     */
    constructor(headerTitle: String) : this() {
        this.headerTitle = headerTitle
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Keeps the caller's list reference rather than a copy; before onViewCreated the adapter is
     * null, so the list is only stored and is picked up later.
     */
    fun setPlayListItems(data: MutableList<Any>) {
        playListItems = data
        adapter?.run {
            this.itemList = data
            notifyDataSetChanged()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // Hides both the status bar and the navigation bar and lays the content out behind
            // them; with sticky immersive mode, a swipe shows the bars only briefly.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            // The full display height read here later decides where the second background layer
            // starts.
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
            // Index 0 is the drawable with no color set, and index 1 is navigationBarDim, which
            // takes the sheet background color; the inset below refers to these positions.
            val windowBackground = LayerDrawable(layers)
            // Set the inset for navigation bar dim to be height of screen
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            // For example, on a display 2000 pixels tall, the colored layer starts at y = 2000, so
            // it only shows in space drawn past the screen's bottom edge.
            setBackgroundDrawable(windowBackground)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot set to false, so the fragment framework adds the root to its
        // container.
        binding = DataBindingUtil.inflate<FragmentPlayListBottomSheetBinding>(
            inflater,
            R.layout.layout_play_list_bottom_sheet,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference stops it holding a
        // destroyed view tree.
        this.binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.bottomSheetHeader?.run {
            text = headerTitle
        }
        // Init and set adapter
        adapter = PlayListAdapter(requireContext()).also {
            it.itemListener = listener
        }
        // The adapter was just created, so this always runs and pushes in any items that were
        // stored before the view existed.
        adapter?.run {
            this.itemList = playListItems
            notifyDataSetChanged()
        }
        // Setup recycler view
        binding?.bottomSheetRv?.run {
            layoutManager = LinearLayoutManager(this@PlayListBottomSheetFragment.context, RecyclerView.VERTICAL, false)
        }
        binding?.bottomSheetRv?.run {
            adapter = this@PlayListBottomSheetFragment.adapter
        }
        // Setup click listeners
        binding?.run {
            // bottomSheetAdd is nullable in the binding, so no listener is set when the layout
            // lacks it; the handler gets this fragment and the selector 6.
            bottomSheetAdd?.setOnClickListener(ViewClickHandler(this@PlayListBottomSheetFragment, 6))
        }

    }
}
