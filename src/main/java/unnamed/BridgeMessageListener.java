/*
 * WebView message listener that hands each posted message to a Unity bridge, together with its
 * source origin, main-frame flag and reply proxy. The kind fixed at construction decides whether
 * the bridge treats it as an invocation or as a callback.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class BridgeMessageListener implements WebViewCompat.WebMessageListener
{
    // 0 forwards messages as invocations, anything else as callbacks
    public final int kind;
    public final WebViewBridgeInterface bridge;

    public BridgeMessageListener(WebViewBridgeInterface bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void onPostMessage(final WebView webView, final WebMessageCompat webMessageCompat, final Uri uri, final boolean b, final JavaScriptReplyProxy javaScriptReplyProxy) {
        // Example: a listener built with kind 1, or any other non-zero value such as -1, takes the
        // default branch and calls onHandleCallback. All five arguments pass through unchanged.
        switch (this.kind) {
            case 0: {
                this.bridge.onHandleInvocation(webView, webMessageCompat, uri, b, javaScriptReplyProxy);
                break;
            }
            default: {
                this.bridge.onHandleCallback(webView, webMessageCompat, uri, b, javaScriptReplyProxy);
                break;
            }
        }
    }
}
