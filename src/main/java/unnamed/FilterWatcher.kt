/*
 * Reacts to text typed into one of several fragments' inputs, casting target to the fragment type
 * that the key selects. Depending on the key, it narrows a subtitle list by language, tints a send
 * button by whether any text is present, filters the download list by file name, or forwards the
 * query to the search view model. All the work happens in onTextChanged on every change, and the
 * before and after callbacks do nothing. The subtitle and download filters match
 * case-insensitively as substrings, so an empty query keeps every item.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.subtitle.SubtitleBottomSheet
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.download.DownloadListFragment
import com.alrolio.mainapp.main.newspost.detail.NewsPostDetailFragment
import com.alrolio.mainapp.main.search.SearchFragment
import java.util.Locale

// key selects which fragment's text field this watcher reacts to
class FilterWatcher(val target: Fragment, val key: Int) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (this.key) {
            0 -> {
                // A null s changes neither the subtitle list nor the search.
                if (s != null) {
                    val text = s.toString()
                    val sheet = this.target as SubtitleBottomSheet
                    val subtitleAdapter = sheet.adapter
                    if (subtitleAdapter != null) {
                        // The list is rebuilt from the full subtitleItems each time, so deleting
                        // characters widens the match again. For example, "en" keeps any language
                        // whose lowercased name contains "en". lowercase() here uses the root
                        // locale, unlike the default-locale lowercasing in the download filter.
                        subtitleAdapter.items = (sheet.subtitleItems as Iterable<SubtitleItem>).filter { it.language.lowercase().contains(text.lowercase()) }.toMutableList()
                    }
                    // Without an adapter there is nothing to refresh.
                    if (subtitleAdapter == null) return
                    subtitleAdapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val fragment = this.target as DetailFragment
                val binding = fragment.binding
                val imageView = binding?.sendCommentButton
                if (imageView != null) {
                    // The button gets the active colour while the field holds at least one
                    // character, and the inactive colour for null or empty text. Nothing is tinted
                    // before the binding exists.
                    imageView.setColorFilter(ContextCompat.getColor(fragment.requireContext(), if (s != null && s.length > 0) R.color.button_send_commend_active else R.color.button_send_commend_inactive))
                }
            }
            2 -> {
                val downloadListFragment = this.target as DownloadListFragment
                val keyword = s.toString()
                val allCheckBox = downloadListFragment.binding?.downloadsToggle
                // With the toggle unchecked, only localVideos are searched by their external file
                // name. When the toggle is checked, or the binding has no toggle, combinedList is
                // searched by internal file name.
                if (allCheckBox != null && !allCheckBox.isChecked) {
                    val internalVideos = downloadListFragment.localVideos
                    val destination = ArrayList<DownloadVideoData>()
                    for (element in internalVideos) {
                        // Items with null externalData or a null file name never match. Both sides
                        // are lowercased with the default locale.
                        if ((element as DownloadVideoData).externalData?.fileName?.lowercase(Locale.getDefault())?.contains(keyword.lowercase(Locale.getDefault())) == true) {
                            destination.add(element)
                        }
                    }
                    val list2 = destination.toMutableList()
                    val videoSelectorAdapter = downloadListFragment.adapter
                    if (videoSelectorAdapter != null) {
                        // Matches pass through the fragment's sortItems before reaching the
                        // adapter, so the shown list follows whatever ordering that applies.
                        videoSelectorAdapter.setVideos(downloadListFragment.sortItems(list2))
                    }
                } else {
                    val combinedList = downloadListFragment.combinedList
                    val destination2 = ArrayList<DownloadVideoData>()
                    for (element2 in combinedList) {
                        // This branch matches on internalData, so entries without internal data
                        // are dropped.
                        if ((element2 as DownloadVideoData).internalData?.fileName?.lowercase(Locale.getDefault())?.contains(keyword.lowercase(Locale.getDefault())) == true) {
                            destination2.add(element2)
                        }
                    }
                    val list4 = destination2.toMutableList()
                    val videoSelectorAdapter2 = downloadListFragment.adapter
                    if (videoSelectorAdapter2 != null) {
                        videoSelectorAdapter2.setVideos(downloadListFragment.sortItems(list4))
                    }
                }
            }
            3 -> {
                val newsPostDetailFragment = this.target as NewsPostDetailFragment
                val binding2 = newsPostDetailFragment.binding
                val imageView2 = binding2?.submitButton
                if (imageView2 != null) {
                    // Same tint rule as key 1, applied to the news post submit button.
                    imageView2.setColorFilter(ContextCompat.getColor(newsPostDetailFragment.requireContext(), if (s != null && s.length > 0) R.color.button_send_commend_active else R.color.button_send_commend_inactive))
                }
            }
            else -> {
                if (s != null) {
                    val text = s.toString()
                    val searchFragment = (this.target as SearchFragment)
                    val historyList = searchFragment.binding?.historyRecycler
                    // History shows only while the query holds text, filtered to the stored key words
                    // holding it. The search still runs with blank text.
                    historyList?.setGone(text.isBlank())
                    // Each change to non-null text starts a new search, one per keystroke.
                    searchFragment.searchViewModel.search(text)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignored
    }

    /**
     * Left empty because onTextChanged already handles every change.
     */
    override fun afterTextChanged(s: Editable?) {}
}
