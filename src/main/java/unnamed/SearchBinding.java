/*
 * Holds fifteen views of the search screen as final fields, each set once by the constructor that
 * a subclass calls. Callers read the fields directly. Unlike the other bindings here it has no
 * static inflate, so an instance exists only as a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of layout/fragment_search.xml: its views, by the names its callers use. The
 * generated FragmentSearchBinding finds them.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final ImageView backButton;
    /**
     * SearchItemListener writes this field with one category label, or several joined by commas
     * with no spaces, e.g. "Action,Drama".
     */
    public final EditText countryInput;
    public final TextView emptyText;
    public final LinearLayout emptyView;
    public final TextView errorText;
    public final LinearLayout headerView;
    public final RecyclerView historyRecycler;
    public final EditText keywordInput;
    public final RecyclerView movieRecycler;
    public final ProgressBar progressBar;
    public final RecyclerView rankingRecycler;
    public final RecyclerView recyclerView;
    public final TextView resultText;
    public final ImageView searchButton;
    public final EditText yearInput;

    protected SearchBinding(Object _bindingComponent, View _root,
            ImageView backButton,
            EditText countryInput,
            TextView emptyText,
            LinearLayout emptyView,
            TextView errorText,
            LinearLayout headerView,
            RecyclerView historyRecycler,
            EditText keywordInput,
            RecyclerView movieRecycler,
            ProgressBar progressBar,
            RecyclerView rankingRecycler,
            RecyclerView recyclerView,
            TextView resultText,
            ImageView searchButton,
            EditText yearInput) {
        // The 0 means no observable fields are watched, so every view keeps what code last set on
        // it.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.countryInput = countryInput;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.errorText = errorText;
        this.headerView = headerView;
        this.historyRecycler = historyRecycler;
        this.keywordInput = keywordInput;
        this.movieRecycler = movieRecycler;
        this.progressBar = progressBar;
        this.rankingRecycler = rankingRecycler;
        this.recyclerView = recyclerView;
        this.resultText = resultText;
        this.searchButton = searchButton;
        this.yearInput = yearInput;
    }
}
