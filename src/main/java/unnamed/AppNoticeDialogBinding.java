/*
 * Holds the eight views of the system notice dialog as public final fields, which the subclass
 * supplies once. They cover title, message, link and close texts, a checkbox, a native content
 * area, and a WebView with its loading bar.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/dialog_system_notice.xml: its views, by the names its callers use. The
 * generated ContentLinkDialogBinding finds them.
 */
public abstract class AppNoticeDialogBinding extends ViewDataBinding {

    public final TextView closeButton;
    public final AppCompatCheckBox checkBox;
    public final TextView contentLink;
    public final TextView messageText;
    public final RelativeLayout nativeContent;
    public final TextView titleText;
    public final ProgressBar webLoading;
    public final WebView webviewContent;

    protected AppNoticeDialogBinding(Object _bindingComponent, View _root,
            TextView closeButton,
            AppCompatCheckBox checkBox,
            TextView contentLink,
            TextView messageText,
            RelativeLayout nativeContent,
            TextView titleText,
            ProgressBar webLoading,
            WebView webviewContent) {
        // 0 observable local fields, so this base registers no listeners and no data change
        // rebinds it.
        super(_bindingComponent, _root, 0);
        // The assignments follow the parameter order, which the subclass must match. Same-typed
        // TextViews swapped by mistake would still compile.
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.contentLink = contentLink;
        this.messageText = messageText;
        this.nativeContent = nativeContent;
        this.titleText = titleText;
        this.webLoading = webLoading;
        this.webviewContent = webviewContent;
    }
}
