/*
 * Presents filter options in a bottom sheet, rendered by a FilterAdapter in a vertical
 * RecyclerView with single or multiple selection depending on multiSelect. The data, selection
 * mode and external filterListener are set at construction. The adapter is rebuilt each time the
 * view is created and reports to adapterListener, which is built around this fragment. The dialog
 * window is made full screen with a layered background.
 */
package com.alrolio.mainapp.main.bottomsheet.filter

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import unnamed.FilterAdapter
import unnamed.FilterAdapterListener
import unnamed.FilterBottomSheetBinding
import unnamed.FilterListener

class FilterBottomSheetDialogFragment: BottomSheetDialogFragment {

    private var binding: FilterBottomSheetBinding? = null
    /**
     * Reset to false in onDismiss.
     */
    var sheetShown = false
    val filterData: List<*>
    val multiSelect: Boolean
    /**
     * Created once per fragment instance and handed to every adapter built in onViewCreated.
     */
    private val adapterListener: FilterAdapterListener = FilterAdapterListener(this)

    var filterListener: FilterListener? = null

    /**
     * The list is stored as given and reused for every view creation, so the same items reappear
     * if the view is rebuilt.
     */
    constructor(filterData: List<*>, listener: FilterListener, multiSelect: Boolean) {
        this.filterData = filterData
        this.filterListener = listener
        this.multiSelect = multiSelect
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, which then
     * has an empty list, multi-select on and no filterListener.
     */
    constructor() {
        this.filterData = arrayListOf<Any>()
        this.multiSelect = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                val background = GradientDrawable()
                val bottomSheet = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Set here the color you want for your bottomsheet view
                    setColor(ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg))
                }
                val layers = arrayOf<Drawable>(background, bottomSheet)
                val layerDrawable = LayerDrawable(layers)
                // The sheet-colored layer starts one display height down, so it only fills window
                // area beyond that height.
                layerDrawable.setLayerInsetTop(1, dm.heightPixels) // index 1 is the color background layer
                setBackgroundDrawable(layerDrawable)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sheetShown = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view, seeded from filterData and the selection mode.
        val filterAdapter = FilterAdapter(requireContext(), multiSelect)
        filterAdapter.filterListener = adapterListener
        // The unchecked cast cannot fail at runtime because generic types are erased, so elements
        // of any type reach the adapter unchanged.
        filterAdapter.items = filterData as List<Any>
        filterAdapter.notifyDataSetChanged()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter = filterAdapter
    }
}
