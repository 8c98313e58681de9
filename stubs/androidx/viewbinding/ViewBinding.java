// Stand-in for androidx.viewbinding (not served here): the one interface that generated view
// bindings implement, such as the cropper's and ViewDataBinding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
