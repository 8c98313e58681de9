package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {

    public ContentReceiverBehavior() {  }

    @Override
    public ContentInfoCompat onReceiveContent(final ContentInfoCompat input) {
        // Passes the whole input to ViewCompat.a and returns its result unchanged.
        return ViewCompat.a(input);
    }
}
