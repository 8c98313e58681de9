/*
 * View binding for a movie detail layout that has no bound variables. The static table gives each
 * view id a slot in the array that mapBindings fills, and the private constructor hands the
 * slotted views to the base binding by index. dirtyFlags, guarded by this object's lock, records
 * whether a rebind is pending: invalidateAll marks it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

public final class MovieDetailBinding extends MovieDetailBinding2
{
    /**
     * Ids map to slots 1 to 16 of the 17-entry array built in the constructor, and slot 0 is cast
     * as the root view. Example: img_banner maps to 2, so array[2] becomes the banner ImageView.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    public long dirtyFlags;

    static {
        (VIEW_ID_INDEX = new SparseIntArray()).put(R.id.card_view_banner, 1);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.img_banner, 2);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.button_close, 3);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.movie_name, 4);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.movie_detail1, 5);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.movie_detail2, 6);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.button_play, 7);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.button_play_label, 8);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.button_download, 9);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.button_download_label, 10);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.button_add_watchlist, 11);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.divide_line1, 12);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.button_show_detail, 13);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.ic_information, 14);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.tv_show_detail, 15);
        MovieDetailBinding.VIEW_ID_INDEX.put(R.id.divide_line2, 16);
    }

    public MovieDetailBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, (ViewDataBinding.IncludedLayouts)null, MovieDetailBinding.VIEW_ID_INDEX));
    }

    private MovieDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The arguments follow the base constructor's order, not slot order: slot 11 is passed
        // first and slot 15 last.
        super(dataBindingComponent, view, (ImageView)array[11], (ImageView)array[3], (ImageView)array[9], (TextView)array[10], (ImageView)array[7], (TextView)array[8], (ConstraintLayout)array[13], (ImageView)array[2], (TextView)array[5], (TextView)array[6], (TextView)array[4], (TextView)array[15]);
        // Views mapped by the layout that the base binding does not keep
        final CardView cardViewBanner = (CardView)array[1];
        final View divideLine1 = (View)array[12];
        final View divideLine2 = (View)array[16];
        final ImageView icInformation = (ImageView)array[14];
        // Starts with all bits set, and invalidateAll below then replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so executing only clears the pending mark.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id without storing anything and reports it as handled.
        return true;
    }
}
