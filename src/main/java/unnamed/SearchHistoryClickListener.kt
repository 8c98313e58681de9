/*
 * Handles clicks on a search history entry. Mode 0 puts the keyword in the search input, moves the
 * cursor to its end and runs the search. Any other mode deletes the entry from the list and the
 * database, then searches again with the input's text. Both paths do nothing when the adapter has
 * no listener.
 */
package unnamed

import android.view.View

class SearchHistoryClickListener(val owner: KeywordAdapter, val history: SearchHistory, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
      when (mode) {
        0 -> {
          val state = owner.listener
          if (state != null) {
            val frag = state.fragment
            val fragBinding = frag.binding
            if (fragBinding != null) {
              val fragBindingSearchInput = fragBinding.keywordInput
              if (fragBindingSearchInput != null) {
                fragBindingSearchInput.setText(history.keyWord)
              }
            }
            val selectionBinding = frag.binding
            if (selectionBinding != null) {
              val fragBindingSearchInput = selectionBinding.keywordInput
              if (fragBindingSearchInput != null) {
                // Moves the cursor to the end of the keyword, e.g. "cat" puts it at 3.
                fragBindingSearchInput.setSelection(history.keyWord.length)
              }
            }
            frag.performSearch()
          }
        }
        else -> {
          val state = owner.listener
          if (state != null) {
            val frag = state.fragment
            val svm = frag.searchViewModel

            // The in-memory list drops the entry before the database delete is submitted.
            svm.searchHistoryList.remove(history)
            val db = svm.db
            // Removes the entry from the database and hands the result to the view model's observer
            val writeFlow = io.reactivex.Observable.create(SearchHistorySubscriber(db, history, 1))

            val disposable = RxUtils.checkResult(
              RxUtils.applySchedulers(db.scheduler, writeFlow),
              "create<Result<Boolean>> \u2026lers.androidMainThread())"
            ).subscribeWith(ViewModelResultObserver2(svm, 0))

        // Keeps the subscription in the view model's disposables so it is released together with
        // them.
        svm.disposables.add(disposable)

        // Searches again with the text currently in the keyword input.
        frag.searchViewModel.search(frag.binding?.keywordInput?.text.toString())
          }
        }
      }
    }
}
