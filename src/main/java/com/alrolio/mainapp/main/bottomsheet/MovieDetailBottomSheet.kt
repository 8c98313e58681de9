/*
 * Shows one movie or TV series in a bottom sheet. onCreateDialog sets up a full-screen window
 * first, onCreateView inflates the binding, onViewCreated wires the click handlers, and every
 * onResume refills the views from the movie field and overlayVisible. The movie field is assigned
 * from outside and read only in onResume, so it must be set before the sheet resumes for its data
 * to appear. Clicks go to MovieDetailClickListener with this sheet and an index, and setIcon lets
 * a caller change the save button image later.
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
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import unnamed.ActionDispatcher
import unnamed.MovieDetailActions
import unnamed.MovieDetailBinding2
import unnamed.MovieDetailClickListener
import unnamed.setGone

class MovieDetailBottomSheet : BottomSheetDialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through safe
     * calls on it, so outside that window those calls do nothing.
     */
    var binding : MovieDetailBinding2? = null
    var movie : ItemMovieData? = null
    var dismissed: Boolean = false
    /**
     * Has no initializer, so each constructor must assign it; the no-arg constructor sets it to
     * true.
     */
    var overlayVisible: Boolean
    var listener: MovieDetailActions? = null

    constructor(overlayVisible: Boolean, listener: MovieDetailActions?) : super() {
        this.overlayVisible = overlayVisible
        this.listener = listener
    }

    /**
     * This is the constructor the framework uses when it recreates the fragment, so after
     * recreation listener and movie are null and overlayVisible is true.
     */
    constructor() : super() {
        overlayVisible = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window: Window? = dialog.window
        if (window != null){
            // These flags lay the content out under the status and navigation bars and hide both;
            // with IMMERSIVE_STICKY, a swipe shows the bars briefly and they hide again without
            // clearing the flags.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

            val metrics = DisplayMetrics()
            // heightPixels of the default display is the offset for the background layer below.
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg))
            // Order matters: the inset call below targets index 1, the coloured rectangle, while
            // index 0 has no colour set.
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
        binding = MovieDetailBinding2.inflate(inflater, container, false)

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
        // This runs on every resume, so a change to overlayVisible made before the sheet resumes
        // is applied to all four preview views.
        binding?.previewMovieImage?.setGone(overlayVisible)
        binding?.previewMovieText?.setGone(overlayVisible)
        binding?.previewMovieBackButton?.setGone(overlayVisible)
        binding?.previewMovieShareButton?.setGone(overlayVisible)
        // When movie or its thumbnail is null, no load starts and the image view keeps whatever it
        // last showed.
        movie?.let {
            it.thumbnail?.let { thumbnail ->
                binding?.verticalThumbnailImageView?.let { imageView ->
                    Glide
                        .with(requireContext())
                        .load(thumbnail)
                        .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.placeholder_vertical))
                        .error(ContextCompat.getDrawable(requireContext(), R.drawable.placeholder_vertical))
                        .into(imageView)
                }
            }
        }
        binding?.movieTitleText?.text = movie?.movieName ?: ""
        binding?.descriptionText?.text = movie?.description ?: ""
        // A null isMovie also takes this branch, so unknown types are shown as series; for example
        // yearReleased "2019" and a null latestEpisode give "2019    0 episodes".
        if (movie?.isMovie != true){
            val tvSeriesRelease = movie?.yearReleased ?: ""
            val episodeCount = movie?.latestEpisode ?: 0
            val tvSeriesCaption = "$tvSeriesRelease    $episodeCount episodes"
            binding?.releaseAndTypeText?.text = tvSeriesCaption
            binding?.viewDetailButton?.text = getString(R.string.button_open_tv_shows_label)
        } else{
            val movieRelease = movie?.yearReleased ?: ""
            // Null entries are dropped before joining; for example ["Action", null, "Drama"] gives
            // "Action・Drama", one entry gives just that entry, and an empty or null list leaves
            // only the year and the spaces.
            val categoryList = movie?.categories?.filterNotNull() ?: ArrayList()
            var categoryText = ""
            if (categoryList.isNotEmpty()){
                if (categoryList.size == 1){
                    categoryText = categoryList[0]
                } else {
                    categoryText = categoryList[0]
                    for (i in 1 until categoryList.size){
                        categoryText += "・${categoryList[i]}"
                    }
                }
            }
            val movieCaption = "$movieRelease    $categoryText"
            binding?.releaseAndTypeText?.text = movieCaption
            binding?.viewDetailButton?.text = getString(R.string.button_open_movie_label)
        }

        // A null isFavorite counts as not favourite and shows the add icon.
        val headerIcon = when {
            movie?.isFavorite == true -> R.drawable.icon_favorite_36
            else -> R.drawable.ic_add
        }
        binding?.saveButton?.setImageResource(headerIcon)
    }

    fun setIcon(icon: Int){
        // When the fragment is detached this returns early, and after onDestroyView the null
        // binding also makes the call do nothing.
        if (isDetached){
            return
        }
        binding?.saveButton?.setImageResource(icon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click is handled by index in MovieDetailClickListener
        binding?.previewMovieImage?.setOnClickListener(MovieDetailClickListener(this, 0))
        binding?.previewMovieBackButton?.setOnClickListener(MovieDetailClickListener(this, 1))
        binding?.saveButton?.setOnClickListener(MovieDetailClickListener(this, 2))
        binding?.shareButton?.setOnClickListener(MovieDetailClickListener(this, 3))
        binding?.viewDetailLayout?.setOnClickListener(MovieDetailClickListener(this, 4))
    }
}
