/*
 * A base data-binding class that passes the component and root to ViewDataBinding with no local
 * fields, and keeps a separate view as rootView.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

  public static final int NONE;

  static {
    NONE = 0;
  }

  public final View rootView;

  public ViewBindingBase(View root, View view, Object component) {
    super(component, root, 0);
    this.rootView = view;
  }
}
