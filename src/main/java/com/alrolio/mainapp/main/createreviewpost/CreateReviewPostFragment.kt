/*
 * Builds a screen for composing a review: the user pastes a share link, which is checked against a
 * fixed prefix, parsed into a numeric id and sent to the review view model for lookup. Widget
 * listeners are wired once in onViewCreated, and each listener object gets this fragment plus an
 * integer index. The fields animeId, ratingValue, contentType, optionChoice and reviewLength hold
 * the form state, and updateSubmitButton reads all of them to enable or disable the post button.
 * The view models' LiveData streams are observed with the view lifecycle, and the binding is
 * cleared when the view is destroyed, so every widget access uses a safe call.
 */
package com.alrolio.mainapp.main.createreviewpost

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.alrolio.base.api.model.CoinConfigData
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MarkdownTagSupportedBottomSheet
import unnamed.ConfirmDialog
import unnamed.CreateReviewPostBinding
import unnamed.CreateReviewTextWatcher
import unnamed.EditorActionHandler
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.LiveDataObserver
import unnamed.MovieCheckViewModel
import unnamed.MovieViewModel
import unnamed.ReviewOptionCheckListener
import unnamed.ReviewPostCallback2
import unnamed.ReviewPostClickListener
import unnamed.ViewUtils
import org.koin.android.scope.getOrCreateScope as fragmentScope

class CreateReviewPostFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; because every access uses a safe call,
     * code that runs outside that window touches no views.
     */
    var binding: CreateReviewPostBinding? = null
    /**
     * Set in onViewCreated by an unchecked cast, so a host activity that is not MainActivity
     * throws there.
     */
    var mainActivity: MainActivity? = null

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so this should be read only from the main
     * thread; call sites cast it to MovieViewModel.
     */
    val mainViewModel by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 1))
    /**
     * Resolved through the fragment's Koin scope on the first read of reviewViewModel, not at
     * construction.
     */
    private val reviewViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer<MovieCheckViewModel>(fragmentScope(), this, 1))

    /**
     * The lazy value is cast on each read, so a wrong type fails at first use.
     */
    val reviewViewModel: MovieCheckViewModel
        get() = reviewViewModelLazy.value as MovieCheckViewModel
    
    /**
     * updateSubmitButton treats both null and -1 as no anime chosen.
     */
    var animeId: Int? = null
    /**
     * These three selections start as null, and the post button stays disabled while any of them
     * is still null.
     */
    var ratingValue: Int? = null
    var contentType: Int? = null
    var optionChoice: Int? = null
    /**
     * Compared against the required character count; starting at 0 keeps the button disabled until
     * the field is updated.
     */
    var reviewLength = 0
    var isSubmitting = false
    var markdownTagSheetHost: ConfirmDialog? = null
    var markdownTagSheet: MarkdownTagSupportedBottomSheet? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_review_post,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after its view is destroyed.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden already holds the new state, so when the fragment is shown again it registers
        // its TAG and shows the bottom navigation.
        if (!isHidden) {
            mainActivity?.currentFragmentTag = TAG
            mainActivity?.setBottomNavigationVisible(true)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        mainActivity?.setBottomNavigationVisible(true)
        
        binding?.btnBack?.setOnClickListener(ReviewPostClickListener(this, 0))
        binding?.tvSearchDesc?.text = ViewUtils.fromHtml("Use the anime's shared link:<br>In the <b>Anime Details screen</b><br>—> click on <b>the Share button</b><br>—> click on <b>the Copy button</b>.")
        
        binding?.etLink?.setOnEditorActionListener(EditorActionHandler(this, 0))
        
        binding?.etLink?.addTextChangedListener(CreateReviewTextWatcher(this, 0))
        
        binding?.btnSearch?.setOnClickListener(ReviewPostClickListener(this, 1))
        
        binding?.btnCloseError?.setOnClickListener(ReviewPostClickListener(this, 3))
        
        // The sixteen check listeners on this screen use indices 0 through 15 once each, and the
        // click listeners use 0 through 6 once each.
        binding?.cbChoiceOne?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 12))
        binding?.cbChoiceTwo?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 13))
        binding?.cbChoiceThree?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 14))
        
        binding?.btnMarkdownInfo?.setOnClickListener(ReviewPostClickListener(this, 4))
        
        binding?.editModeButton?.setOnClickListener(ReviewPostClickListener(this, 5))
        
        binding?.previewModeButton?.setOnClickListener(ReviewPostClickListener(this, 6))
        
        binding?.etReview?.addTextChangedListener(CreateReviewTextWatcher(this, 1))
        // Sets the counter once at startup; later updates come through the etReview text watcher.
        binding?.tvTextCount?.text = getString(R.string.text_counts_format, binding?.etReview?.text?.length ?: 0)

        binding?.rbTypeOne?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 15))

        binding?.rbTypeTwo?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 0))

        binding?.cbRating?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 1))

        binding?.rbRatingOne?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 2))

        binding?.rbOptionOne?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 3))

        binding?.rbOptionTwo?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 4))

        binding?.rbOptionThree?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 5))

        binding?.rbOptionFour?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 6))

        binding?.rbOptionFive?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 7))

        binding?.rbOptionSix?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 8))

        binding?.rbOptionSeven?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 9))

        binding?.rbOptionEight?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 10))

        binding?.rbOptionNine?.setOnCheckedChangeListener(ReviewOptionCheckListener(this, 11))

        binding?.btnPost?.setOnClickListener(ReviewPostClickListener(this, 2))

        (mainViewModel as MovieViewModel).userInfo.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, ReviewPostCallback2(this, 0))
        )
        
        // All four review streams are tied to viewLifecycleOwner, so their observers are removed
        // with the view; callback indices 1–4 follow index 0, which is used for user info.
        reviewViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, ReviewPostCallback2(this, 1))
        )
        
        reviewViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, ReviewPostCallback2(this, 2))
        )
        
        reviewViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, ReviewPostCallback2(this, 3))
        )

        reviewViewModel.finishedLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(2, ReviewPostCallback2(this, 4))
        )
    }

    fun searchAnimeFromLink() {
        val link = binding?.etLink?.text?.toString() ?: return
        // Empty input returns without showing any error.
        if (link.isEmpty()) return
        
        val isAnimeLink = link.startsWith("https://reviews.example/movie/")
        
        if (!isAnimeLink) {
            binding?.tvSearchAnimeError?.let { ViewUtils.show(it) }
            binding?.tvSearchAnimeError?.setText(getString(R.string.link_share_format_error))
            return
        }
        
        try {
            val uri = Uri.parse(link)
            val id = uri.lastPathSegment?.toInt() ?: return
            
            // The lookup starts before the UI switches to its loading state; INVISIBLE keeps the
            // description's layout space.
            reviewViewModel.checkMovie(id)
            binding?.searchLoading?.let { ViewUtils.show(it) }
            binding?.tvSearchDesc?.apply {
                if (visibility != View.INVISIBLE) {
                    visibility = View.INVISIBLE
                }
            }
            binding?.tvSearchAnimeError?.let { ViewUtils.hide(it) }
            binding?.clSearchResult?.let { ViewUtils.hide(it) }

        } catch (e: RuntimeException) {
            // Parse failures show the same format error as a failed prefix check.
            binding?.tvSearchAnimeError?.let { ViewUtils.show(it) }
            binding?.tvSearchAnimeError?.setText(getString(R.string.link_share_format_error))
        }
    }
    
    /**
     * All five checks run without short-circuiting, and any one of them can force the button off.
     */
    fun updateSubmitButton() {
        var enabled = true

        // 1. Character count
        val currentChars = reviewLength
        // Uses postReview from the movieFavorite config, or 1000 when no config is loaded. For
        // example, with reviewLength 850, a postReview of 500 passes, but with no config 850 <
        // 1000 fails.
        val requiredChars =
            ((mainViewModel as MovieViewModel).movieFavorite.value as CoinConfigData?)?.postReview ?: 1000

        if (currentChars < requiredChars) {
            enabled = false
        }

        // 2. Anime
        if (animeId == null || animeId == -1 || ratingValue == null) {
            enabled = false
        }

        // 3. Text content
        if (binding?.etReview?.text.isNullOrBlank()) {
            enabled = false
        }

        // 4. Content type
        if (contentType == null) {
            enabled = false
        }

        // 5. Option choice
        if (optionChoice == null) {
            enabled = false
        }

        // The enabled state, text colour and background are set together so the button's look
        // matches its state.
        binding?.btnPost?.isEnabled = enabled
        if (!enabled) {
            binding?.btnPost?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray3))
            binding?.btnPost?.setBackgroundResource(R.drawable.common_inactive_button_radius_bg)
        }
        else {
            binding?.btnPost?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.btnPost?.setBackgroundResource(R.drawable.common_active_button_radius_bg)
        }
    }
    
    companion object {
        /**
         * Holds the fully qualified class name, which onHiddenChanged writes to
         * mainActivity.currentFragmentTag.
         */
        val TAG: String = CreateReviewPostFragment::class.java.name

        /**
         * Keys run from 1 to 10, so a lookup outside that range returns null.
         */
        val RATING_LABELS = mapOf(
            1 to "Appalling",
            2 to "Horrible",
            3 to "Very Bad",
            4 to "Bad",
            5 to "Average",
            6 to "Fine",
            7 to "Good",
            8 to "Very Good",
            9 to "Great",
            10 to "Masterpiece"
        )
    }
}
