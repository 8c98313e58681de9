/*
 * Applies one kind of asynchronous result to a ReviewsFragment: ad data, the user's avatar images,
 * the category filter sheet, a page of reviews, a load error, or updated reaction counts. Each
 * instance is tied to one branch by mindex when it is constructed. invoke casts the untyped
 * payload to the type that branch expects, so a payload of the wrong type fails the cast. The
 * review-page and reaction branches both read and change the adapter's shared state: reviewItems,
 * itemIndexMap, adsPosition, isLoading and hasMore.
 */
package unnamed

import com.alrolio.base.api.model.AdData
import com.alrolio.base.api.model.CategoryData
import com.alrolio.base.api.model.Error
import com.alrolio.base.api.model.ReviewItem
import com.alrolio.base.api.model.ReviewItemType
import com.alrolio.base.api.model.ReviewPost
import com.alrolio.base.api.model.ReviewReactionResponse
import com.alrolio.base.api.model.ReviewsResponse
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.bottomsheet.ReviewFilterBottomSheet
import com.alrolio.mainapp.main.reviews.ReviewsFragment
import com.bumptech.glide.Glide

/**
 * mindex 0 to 4 picks a fixed branch, and any other value is handled as a reaction response.
 */
class ReviewsFragmentCallback(val fragment: ReviewsFragment,val mindex:Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when ( mindex) {
            0 -> {
                val adData = data as AdData?
                adData?.let { ad ->
                    fragment.reviewsAdapter?.let { adapter ->
                        adapter.adData = ad
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                val userInfo = data as UserInfo?
                userInfo?.let { it ->
                    val avatarUrl = it.avatarUrl
                    // Each image loads only when its URL is non-null, so a missing URL leaves
                    // whatever the view already shows.
                    if (avatarUrl != null) {
                        fragment.binding?.avatar?.let {
                            // requireContext throws if the fragment is not attached when the
                            // result arrives.
                            Glide.with(fragment.requireContext())
                                .load(avatarUrl)
                                .into(it)
                        }
                    }
                    val avatarFrameUrl = it.avatarFrameUrl
                    if (avatarFrameUrl != null) {
                        fragment.binding?.avatarFrame?.let {
                            Glide.with(fragment.requireContext())
                                .load(avatarFrameUrl)
                                .into(it)
                        }
                    }
                }
            }
            2 ->{
                val categoryData = data as CategoryData?
                categoryData?.let { data->
                    data.data?.let { listCategory ->
                        val originalCategoryList = listCategory.map {
                            // A null title becomes an empty string, so every category still yields
                            // one filter entry.
                            FilterData(it.title?:"")
                        }.toMutableList()
                        // The sheet is built only once, so later category results are ignored even
                        // if their list differs.
                        if (fragment.filterSheet == null) { // Tạo mới nếu chưa tồn tại
                            fragment.filterSheet = ReviewFilterBottomSheet(originalCategoryList,fragment.recommendListener)
                        }

                    }
                }
            }
            3 -> {

                // This cast is non-null, so a null payload fails here, unlike the nullable casts
                // in the other branches.
                val response = data as ReviewsResponse
                fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                val newDataList = response.data ?: arrayListOf()
                val newCurrentPage = response.currentPage ?: 0
                fragment.reviewsAdapter?.apply {
                    // Reset map và danh sách khi cờ isAdLoaded được bật
                    if (isAdLoaded) {
                        // isAdLoaded acts as a reset request: the next page rebuilds the list from
                        // empty.
                        isAdLoaded = false
                        reviewItems.clear()
                        itemIndexMap.clear()
                        // adsPosition holds the last applied page number, and 0 means nothing is
                        // loaded yet. A response whose page equals it, including a missing page
                        // read as 0 on a fresh list, returns without changes.
                        adsPosition = 0
                        isLoading = false
                    }

                    // Kiểm tra xem currentPage có thay đổi không
                    if (adsPosition == newCurrentPage) {
                        // Giữ nguyên danh sách nếu currentPage không thay đổi
                        return
                    }
                    // An empty page after the first sets isLoading and stops, and hasMore keeps
                    // its value.
                    if (newDataList.isEmpty() && adsPosition != 0) {
                        isLoading = true
                        return
                    }
                    if (reviewItems.isEmpty()) {
                        // A list always starts with an ad row whose post id is -1.
                        reviewItems.add(ReviewItem(null, ReviewPost(-1, null, null, null, null, null, null, null, null, null), null, ReviewItemType.ADS.type))
                    }
                    newDataList.forEach { item ->
                        if (!itemIndexMap.containsKey(item.reviewPost?.id)) {
                            // Post ids de-duplicate items across pages, and every item with a null
                            // id after the first is skipped.
                            itemIndexMap[item.reviewPost?.id] = item.reviewPost?.id
                            reviewItems.add(item)
                            // Thêm mục quảng cáo mỗi 5 bài viết
                            if (reviewItems.size % 5 == 0) {
                                // Starting from the leading ad, four posts bring the size to 5,
                                // which adds an ad with id -5. Four more posts reach 10 and add an
                                // ad with id -10. These negative ids never match real post ids.
                                reviewItems.add(ReviewItem(null, ReviewPost(-reviewItems.size, null, null, null, null, null, null, null, null, null), null, ReviewItemType.ADS.type))
                            }
                        }
                    }
                    // Cập nhật currentPage và hasMore
                    adsPosition = newCurrentPage
                    // hasMore is cleared after every applied page.
                    hasMore = false
                    notifyDataSetChanged()
                }

            }
            4 ->{
                // On error the spinner stops and hasMore is cleared, and a dialog is shown only
                // for a non-null error.
                val error = data as Error?
                fragment.binding?.swipeRefreshLayout?.isRefreshing =  false
                fragment.reviewsAdapter?.hasMore = false
                error?.let { fragment.mainActivity?.showErrorDialog(it) }
            }
            else ->{
                val reviewReactionResponse = data as ReviewReactionResponse
                fragment.reviewsAdapter?.apply {
                    // Lấy id bài viết từ phản hồi của server
                    val reviewPostId = reviewReactionResponse.reviewPostId?.toInt() ?: return@apply

                    // Tìm vị trí của item có id tương ứng với reviewPostId
                    val position = reviewItems.indexOfFirst { it.reviewPost?.id == reviewPostId }

                    // Only the first item with a matching id is updated, and a post that is not in
                    // the list is ignored.
                    if (position != -1) {
                        val item = reviewItems[position]
                        // Each count overwrites the stored value only when the response carries
                        // it. The item is then passed as the payload of notifyItemChanged.
                        reviewReactionResponse.totalLove?.toInt()?.let{
                            item.reviewPost?.totalLove = it
                        }

                        reviewReactionResponse.totalLike?.toInt()?.let {
                            item.reviewPost?.totalLike = it
                        }
                        reviewReactionResponse.totalDislike?.toInt()?.let {
                            item.reviewPost?.totalDislike = it
                        }
                        // Thông báo dữ liệu đã thay đổi
                        notifyItemChanged(position, item)
                    }
                }
            }
        }
    }
}
