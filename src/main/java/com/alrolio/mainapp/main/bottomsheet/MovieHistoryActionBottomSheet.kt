/*
 * Offers actions for a watch-history entry in a bottom sheet, using the same window setup and
 * binding lifecycle as the movie detail sheet. onCreateDialog configures a full-screen window,
 * onCreateView inflates the binding, and onViewCreated wires three buttons to
 * HistoryActionClickListener by index. Each onResume then fills the title and the detail button
 * label from the movie field. actionState and listener are only held here; this class itself never
 * reads them.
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
import com.alrolio.base.api.model.ItemMovieData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import unnamed.MovieHistoryActionBinding
import unnamed.ConfirmDialog
import unnamed.FragmentActionHolder
import unnamed.HistoryActionClickListener

class MovieHistoryActionBottomSheet : BottomSheetDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; all view access uses safe calls, so it
     * does nothing while the view does not exist.
     */
    var binding : MovieHistoryActionBinding? = null
    /**
     * Read only in onResume, so a caller must assign it before the sheet resumes.
     */
    var movie : ItemMovieData? = null
    var dismissed: Boolean = false

    var actionState: ConfirmDialog? = null

    var listener: FragmentActionHolder? = null

    constructor(listener: FragmentActionHolder) : super() {
        this.listener = listener
    }

    /**
     * The framework uses this constructor when it recreates the fragment, which leaves listener
     * and movie null.
     */
    constructor() : super()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window: Window? = dialog.window
        if (window != null){
            // Hides the status and navigation bars and lays content out beneath them;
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
            navigationBarDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg))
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
        binding = MovieHistoryActionBinding.inflate(inflater, container, false)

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
        // With no movie the title is empty rather than left at the layout's text.
        binding?.movieTitleText?.text = movie?.movieName ?: ""
        // A null isMovie takes the TV label branch, just as a false one does.
        if (movie?.isMovie != true) {
            binding?.viewDetailButton?.text = getString(R.string.button_open_tv_shows_label)
        } else {
            binding?.viewDetailButton?.text = getString(R.string.button_open_movie_label)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click is handled by index in HistoryActionClickListener
        binding?.viewDetailLayout?.setOnClickListener(HistoryActionClickListener(this, 0))
        binding?.clearButton?.setOnClickListener(HistoryActionClickListener(this, 1))
        binding?.cancelButton?.setOnClickListener(HistoryActionClickListener(this, 2))
    }
}
