/*
 * Handles one observed value for the news-post detail fragment, choosing the branch by the id
 * fixed at construction and casting the untyped value to what that id expects. Ids 0 to 3 drive
 * the fragment's ad controller: they create and load it, show an Applovin ad or a banner, or hide
 * and destroy it. Id 4 binds the post into the views, 5 shows an error dialog, 6 fills the comment
 * list page by page, and any other id only clears the loading state.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.NewsPostCommentResponse
import com.alrolio.base.api.model.NewsPostData
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment
import com.bumptech.glide.Glide

class NewsPostDetailObserver(
    private val fragment: NewsPostDetailFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (id) {
            0 -> {
                val ad = it as AdData?
                ad?.let {
                    // The controller is built and loaded only once, while the field is null and
                    // the activity is present; later ads are ignored while it exists.
                    if(fragment.autoRefresher == null) {
                        fragment.mainActivity?.run {
                            fragment.autoRefresher = AdController(
                                this,
                                fragment.detailViewModel.wasLoggedIn
                            )
                            fragment.autoRefresher?.setListener(fragment.backCallback)
                            fragment.autoRefresher?.loadAd(ad)
                        }
                    }
                }
            }

            1 -> {
                fragment.run {
                    (it as Boolean?)?.let {
                        if(it) {
                            val ad = detailViewModel.adDataState.value
                            // Reads the view model's current ad state, not the emitted value, and
                            // shows the Applovin ad only when that ad carries Applovin data.
                            ad?.applovinData?.run {
                                fragment.autoRefresher?.showApplovinAd()
                            }
                        }
                    }
                }
            }

            2 -> {
                fragment.run {
                    (it as Boolean?)?.let {
                        if(it) {
                            fragment.autoRefresher?.showBannerAd()
                        }
                    }
                }
            }

            3 -> {
                (it as Boolean?)?.let {
                    if(it) {
                        fragment.run {
                            binding?.adContainer?.hide()
                            fragment.autoRefresher?.destroy()
                        }
                    }
                }
            }

            4 -> {
                val newsPost = it as NewsPostData?
                newsPost?.let {

                    fragment.binding?.run {
                        titleText.text = newsPost.newsPostTitle.orEmpty()
                        contentText.text = newsPost.newsPostContent?.toSpanned() ?: ""
                        // Tags are trimmed and their commas become ・, so " a,b " shows as "a・b";
                        // blank or null tags show nothing.
                        tagsText.text =
                            newsPost.newsPostTag?.let { if (it.isNotBlank()) it.trim().replace(",", "・") else "" }
                                .orEmpty()

                        authorText?.let { author ->
                            val created = newsPost.newsPostCreatedAt?.let {
                                if (it.isNotBlank()) {
                                    it.formatDate()
                                } else {
                                    ""
                                }
                            }
                            val name = newsPost.newsPostAuthor
                            // Starts from the formatted date, or empty, and appends " by " plus
                            // the name only when the app config enables it and the name is not
                            // blank; for example, date D and name N give "D by N".
                            var authorText = created.orEmpty()
                            fragment.detailViewModel.appConfig.value?.let { appConfig ->
                                if (appConfig.isShowCreatedNewsPost == true && name?.isNotBlank() == true) {
                                    authorText = "$authorText by $name"
                                }
                            }

                            author.text = authorText
                        }

                        val isHorizontal = newsPost.layoutType?.let {
                            // Only layoutType 1 counts as horizontal; null or any other value
                            // gives the vertical placeholder.
                            it == 1
                        } ?: false

                        val placeholder = if (isHorizontal)
                            R.drawable.placeholder_horizontal
                        else
                            R.drawable.placeholder_vertical

                        if (isHorizontal) {
                            // Sets a 16:9 height from the screen width, dividing first, so a
                            // 1080-pixel width gives 67 * 9 = 603.
                            val height =
                                (fragment.resources.displayMetrics.widthPixels / 16) * 9

                            thumbnail.layoutParams?.run {
                                this.height = height
                            }

                        }

                        // Without an image URL the thumbnail is left untouched and does not even
                        // get the placeholder.
                        thumbnail.let { image ->
                            newsPost.newsPostImage?.let { url ->
                                Glide.with(fragment.requireContext())
                                    .load(url)
                                    .placeholder(placeholder)
                                    .error(placeholder)
                                    .into(image)
                            }
                        }

                    }

                }
            }

            5 -> {
                val error = it as Error?
                error?.let {
                    fragment.mainActivity?.showErrorDialog(error)
                }
            }

            6 -> {
                val response = it as NewsPostCommentResponse?
                fragment.binding?.commentsProgress?.hide()
                fragment.binding?.loadingProgress?.hide()

                response?.let {
                    val comment = response.comments.orEmpty().toMutableList()
                    // A missing page number is stored as 1.
                    val page = response.currentPage ?: 1
                    fragment.page = page

                    // The first load replaces the adapter's list; later pages are appended to it,
                    // which needs the adapter's list to be mutable.
                    when (fragment.isFirstLoad) {
                        true -> {
                            fragment.isFirstLoad = false
                            fragment.adapter?.run {
                                this.comments = comment
                                this.notifyDataSetChanged()
                            }
                        }
                        else -> {

                            fragment.adapter?.run {
                                this.comments.addAll(comment)
                                this.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // Visibility is decided from the adapter's whole list, not just this page:
                // commentsLayout gets whether it is empty, and emptyState gets whether it holds
                // fewer than 20 comments.
                val comment = fragment.adapter?.comments.orEmpty()
                fragment.binding?.commentsLayout?.showIf(comment.isEmpty())
                fragment.binding?.emptyState?.showIf(comment.size < 20)
            }

            else -> {
                // Any other id ends loading without touching the list, and also clears the
                // first-load flag, so the next page is appended.
                fragment.binding?.commentsProgress?.hide()
                fragment.binding?.loadingProgress?.hide()
                fragment.isFirstLoad = false
            }
        }


    }

}
