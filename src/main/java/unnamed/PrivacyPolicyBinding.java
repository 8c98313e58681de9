/*
 * Gives the privacy policy screen typed references to its back button, title and web view, and
 * inflates its layout with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/fragment_privacy_policy.xml: its views, by the names its callers use. The
 * generated FragmentPrivacyPolicyBinding finds them.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TextView titleText;
    public final WebView webView;

    /**
     * Views arrive in field order; the three parameters differ in type, so a swap fails to
     * compile.
     */
    protected PrivacyPolicyBinding(Object _bindingComponent, View _root,
            ImageView backButton,
            TextView titleText,
            WebView webView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Root only supplies layout params unless attachToRoot is true. A fragment usually passes
     * false and returns the root view itself.
     */
    public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
