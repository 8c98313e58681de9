/*
 * Data binding class for a dialog layout with no bound variables: it maps ten child views plus the
 * root into an eleven-slot array and hands them to the superclass. It then tracks only a dirty
 * flag, which each binding pass clears without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

public final class ContentLinkDialogBinding extends AppNoticeDialogBinding {
  
  /**
   * Maps each child view id to its slot in the bindings array; slot 0 holds the root, hence the
   * count of 11 passed to mapBindings.
   */
  public static final SparseIntArray sIncludedViews = new SparseIntArray();
  static  {
    sIncludedViews.put(R.id.native_content, 1);
    sIncludedViews.put(R.id.title, 2);
    sIncludedViews.put(R.id.description, 3);
    sIncludedViews.put(R.id.content_link, 4);
    sIncludedViews.put(R.id.webview_content, 5);
    sIncludedViews.put(R.id.web_loading, 6);
    sIncludedViews.put(R.id.rl_remind_again, 7);
    sIncludedViews.put(R.id.checkbox_dont_remind, 8);
    sIncludedViews.put(R.id.view1, 9);
    sIncludedViews.put(R.id.button_close, 10);
  }

  /**
   * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  public long dirtyFlags = -1L;

  public ContentLinkDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sIncludedViews));
  }

  private ContentLinkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index matches the slot assigned to that id in sIncludedViews, for example 10 for
    // button_close.
    super(bindingComponent, root, (TextView)bindings[10], (AppCompatCheckBox)bindings[8], (TextView)bindings[4], (TextView)bindings[3], (RelativeLayout)bindings[1], (TextView)bindings[2], (ProgressBar)bindings[6], (WebView)bindings[5]);
    ((RelativeLayout)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id, although no variable is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }
}
