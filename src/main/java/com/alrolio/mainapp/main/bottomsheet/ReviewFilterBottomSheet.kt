/*
 * Collects review filter choices in a bottom sheet and opens a separate
 * FilterBottomSheetDialogFragment for each of five filters: category, recommendation, spoiler,
 * reviewer and order. The window and binding are set up as in the other sheets. onViewCreated then
 * builds the five child sheets, fills each summary text, and wires clear, apply and the five
 * summary texts to ReviewFilterClickListener by index. Choices made in a child sheet come back
 * through the matching ReviewFilterChangeListener field, and the chosen values are held in
 * selectedCategory and the four Int? fields.
 */
package com.alrolio.mainapp.main.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat

import com.alrolio.R
import com.alrolio.base.api.model.RecommendTag
import com.alrolio.base.api.model.ReviewOrderBy
import com.alrolio.base.api.model.ReviewerTag
import com.alrolio.base.api.model.SpoilerTag
import com.alrolio.base.api.model.recommendTagValues
import com.alrolio.base.api.model.spoilerTagValues
import com.alrolio.base.api.model.reviewerTagValues
import com.alrolio.base.api.model.reviewOrderByValues
import com.alrolio.mainapp.main.bottomsheet.filter.FilterBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import unnamed.FilterData
import unnamed.FilterLabelFormatter
import unnamed.ReviewFilterBinding
import unnamed.ReviewFilterClickListener
import unnamed.ReviewFilterChangeListener
import unnamed.ReviewsActions

class ReviewFilterBottomSheet : BottomSheetDialogFragment {

    var binding : ReviewFilterBinding? = null
    var dismissed: Boolean = false

    /**
     * Empty unless the two-argument constructor supplied a list, so a recreated sheet builds its
     * category child sheet from an empty list.
     */
    var categories: List<FilterData> = ArrayList()
    var selectedCategory = "All"
    /**
     * These start at the ALL values and NEWEST order; they are nullable, so code that reads them
     * must handle null.
     */
    var recommendTag: Int? = RecommendTag.ALL.value
    var spoilerTag: Int? = SpoilerTag.ALL.value
    var reviewerTag: Int? = ReviewerTag.ALL.value
    var orderBy: Int? = ReviewOrderBy.NEWEST.value

    var listener: ReviewsActions? = null

    // Each filter change is handled by index in ReviewFilterChangeListener
    val categoryListener = ReviewFilterChangeListener(this, 0)

    /**
     * Change-listener indexes follow their own numbering (category 0, order 1, recommend 2,
     * reviewer 3, spoiler 4), separate from the click indexes used in onViewCreated (recommend 3,
     * spoiler 4, reviewer 5, order 6), so the two sets must not be swapped.
     */
    val recommendListener = ReviewFilterChangeListener(this, 2)

    val spoilerListener = ReviewFilterChangeListener(this, 4)

    val reviewerListener = ReviewFilterChangeListener(this, 3)

    val orderListener = ReviewFilterChangeListener(this, 1)

    /**
     * All five are rebuilt on every onViewCreated and only held in these fields; nothing in this
     * class shows them.
     */
    var categoryFilter: FilterBottomSheetDialogFragment? = null
    var recommendFilter: FilterBottomSheetDialogFragment? = null
    var spoilerFilter: FilterBottomSheetDialogFragment? = null
    var reviewerFilter: FilterBottomSheetDialogFragment? = null
    var orderFilter: FilterBottomSheetDialogFragment? = null

    constructor(categories: List<FilterData>, listener: ReviewsActions) : super() {
        this.categories = categories
        this.listener = listener
    }

    /**
     * Used when the framework recreates the fragment, which leaves categories empty and listener
     * null.
     */
    constructor() : super()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window: Window? = dialog.window
        if (window != null) {
            // Hides the status and navigation bars and lays content out under them;
            // IMMERSIVE_STICKY lets a swipe show them briefly.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_bottom_sheet_bg
                )
            )
            // The inset call below targets index 1, the coloured rectangle.
            val layers = arrayOf(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            // Only the area below the display height is painted with the sheet background
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        binding =
            ReviewFilterBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = false
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click is handled by index in ReviewFilterClickListener
        binding?.clearButton?.setOnClickListener(ReviewFilterClickListener(this, 0))
        binding?.applyFilterButton?.setOnClickListener(ReviewFilterClickListener(this, 1))

        // The category summary comes from FilterLabelFormatter.joinFilterNames over the full
        // categories list, not from selectedCategory.
        categoryFilter = (FilterBottomSheetDialogFragment(categories, categoryListener, true))
        binding?.categoryText?.text = FilterLabelFormatter.joinFilterNames(categories)
        binding?.categoryText?.setOnClickListener(ReviewFilterClickListener(this, 2))

        // The summary label is the first entry in the shared recommendTagValues list whose checked
        // flag is true, not the recommendTag field; if no entry is checked, the text keeps its
        // layout value.
        recommendFilter = FilterBottomSheetDialogFragment(
            recommendTagValues, recommendListener, false)
        val selectedRecommendName = recommendTagValues.firstOrNull { it.checked }
        selectedRecommendName?.let {
            binding?.recommendText?.text = it.label
        }
        binding?.recommendText?.let {
            it.setOnClickListener(ReviewFilterClickListener(this, 3))
        }

        // Built the same way from spoilerTagValues, with the label taken from its first checked
        // entry.
        spoilerFilter = FilterBottomSheetDialogFragment(
            spoilerTagValues, spoilerListener, false)
        val selectedSpoilerName = spoilerTagValues.firstOrNull { it.checked }
        selectedSpoilerName?.let {
            binding?.spoilerText?.text = it.label
        }
        binding?.spoilerText?.let {
            it.setOnClickListener(ReviewFilterClickListener(this, 4))
        }

        // Built the same way from reviewerTagValues, with the label taken from its first checked
        // entry.
        reviewerFilter = FilterBottomSheetDialogFragment(
            reviewerTagValues, reviewerListener, false)
        val selectedReviewerName = reviewerTagValues.firstOrNull { it.checked }
        selectedReviewerName?.let {
            binding?.reviewerText?.text = it.label
        }
        binding?.reviewerText?.let {
            it.setOnClickListener(ReviewFilterClickListener(this, 5))
        }

        // Built the same way from reviewOrderByValues; this label does not read orderBy.
        orderFilter = FilterBottomSheetDialogFragment(
            reviewOrderByValues, orderListener, false)
        val selectedOrderName = reviewOrderByValues.firstOrNull { it.checked }
        selectedOrderName?.let {
            binding?.orderByText?.text = it.label
        }
        binding?.orderByText?.let {
            it.setOnClickListener(ReviewFilterClickListener(this, 6))
        }
    }
}
