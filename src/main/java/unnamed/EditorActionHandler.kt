/*
 * Reacts to the soft keyboard's search key in a text field by hiding the keyboard and starting a
 * search in the fragment the handler was built with. The editorAction value picks the fragment
 * kind: 0 treats it as a CreateReviewPostFragment and looks up an anime from a link, and any other
 * value treats it as a SearchFragment and runs its search.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment
import com.alrolio.mainapp.main.search.SearchFragment
import android.view.inputmethod.InputMethodManager

/**
 * The fragment must match editorAction, because each branch casts it without a check and a
 * mismatch throws ClassCastException.
 */
class EditorActionHandler(
    private val fragment: BaseFragment,
    private val editorAction: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val handled: Boolean
        when (editorAction) {
            0 -> {
                // Only IME_ACTION_SEARCH is consumed. Returning false for any other action leaves
                // it to the default editor handling.
                handled = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val reviewPostFragment = fragment as CreateReviewPostFragment
                    val mainActivity: MainActivity? = reviewPostFragment.mainActivity
                    if (mainActivity != null) {
                        val inputManager = mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The currently focused view supplies the window token, so with nothing
                        // focused the token passed is null.
                        val view = mainActivity.currentFocus
                        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
                    }

                    // The keyboard is hidden before the lookup starts, and the lookup still runs
                    // when mainActivity is null.
                    reviewPostFragment.searchAnimeFromLink()
                    true
                } else {
                    false
                }
            }
            else -> {
                handled = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchFragment = fragment as SearchFragment
                    val mainActivity: MainActivity? = searchFragment.mainActivity
                    if (mainActivity != null) {
                        val inputManager = mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        val view = mainActivity.currentFocus
                        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
                    }

                    searchFragment.performSearch()
                    true
                } else {
                    false
                }
            }
        }

        return handled
    }
}
