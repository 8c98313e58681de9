package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {

    public ContentReceiverBehavior() {  }

    @Override
    public ContentInfoCompat onReceiveContent(final ContentInfoCompat input) {
        // ViewCompat's no-op receive-content lambda: the whole input is returned unchanged.
        return input;
    }
}
