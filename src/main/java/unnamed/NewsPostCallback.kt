/*
 * Handles three kinds of results for a news-post screen, chosen by op: 0 loads the user's avatar
 * and frame images, 1 merges a page of posts into the adapter, and any other value only stops the
 * refresh and loading indicators.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alrolio.base.api.model.NewsPostResponse
import com.alrolio.base.api.model.UserInfo
import com.alrolio.mainapp.main.newspost.NewsPostFragment
import com.bumptech.glide.Glide

class NewsPostCallback(private val ob: NewsPostFragment, private val op: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1 : Any?){
        when (op) {
        0 -> {
            val it: UserInfo? = p1 as UserInfo?
            it?.let { userData ->
                if (userData.avatarUrl != null) {
                    ob.binding?.avatar?.let { avatarImg ->
                        Glide.with(ob.requireContext())
                            .load(userData.avatarUrl)
                            .into(avatarImg)
                    }
                }
            }
            it?.let { userData ->
                if (userData.avatarFrameUrl != null) {
                    ob.binding?.avatarFrame?.let { avatarFrameImg ->
                        Glide.with(ob.requireContext())
                            .load(userData.avatarFrameUrl)
                            .into(avatarFrameImg)
                    }
                }
            }
            return
        }
        1 -> {
            val response = p1 as NewsPostResponse
            val swipeRefresh: SwipeRefreshLayout? = ob.binding?.refreshLayout
            swipeRefresh?.isRefreshing = false
            val list = response.data ?: mutableListOf()
            val page = response.currentPage ?: 0
            // A pending refresh first resets the adapter to page 0, so a page-1 response is then
            // appended to the emptied list. A response whose page equals currentPage is ignored
            // and is not appended twice. An empty page after page 0 only sets hasReachedEnd. For
            // example, with currentPage 2 and an empty page 3, currentPage stays 2.
            ob.adapter?.let { 
                if (it.isRefreshing) {
                    it.isRefreshing = false
                    it.items.clear()
                    it.currentPage = 0
                    it.hasReachedEnd = false
                }
                it.isLoading = false
                if (it.currentPage != page) {
                    if (list.isEmpty() && it.currentPage != 0) {
                        it.hasReachedEnd = true
                        return
                    }
                    it.items.addAll(list)
                    it.currentPage = page
                    it.notifyDataSetChanged()
                }
            }
            return
        }
        else -> {
            ob.binding?.refreshLayout?.isRefreshing = false
            ob.adapter?.isLoading = false
            return
        }
    }    }
}
