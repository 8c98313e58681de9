/*
 * Holds the four views of the main screen as public final fields, set once by the constructor from
 * the subclass that looks them up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;
import com.alrolio.base.ui.BottomNavigation;

/**
 * Data binding of layout/activity_main.xml: its views, by the names its callers use. The generated
 * MainLayoutBinding finds them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BottomNavigation bottomNavigation;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout rlCastMineControl;
    public final WebView webView;

    protected ActivityMainBinding(Object _bindingComponent, View _root,
            BottomNavigation bottomNavigation,
            ConstraintLayout rootLayout,
            RelativeLayout rlCastMineControl,
            WebView webView) {
        // The trailing 0 is the count of observable local fields, so no field change triggers a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
        this.rlCastMineControl = rlCastMineControl;
        this.webView = webView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to its
     * window or container itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
