/*
 * Picks the media browser implementation by platform level at construction. API 26 and newer get
 * MediaBrowserImplApi26, and older levels get the base implementation.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserHolder {
    /**
     * Read once when the class loads. It is true when the MediaBrowserCompat tag is loggable at
     * level 3, which is Log.DEBUG.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    public final MediaBrowserImpl browserImpl;

    public MediaBrowserHolder(Context context, ComponentName serviceComponent, MediaBrowserConnectionCallback callback  ) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.browserImpl = new MediaBrowserImplApi26(context, serviceComponent, callback);
        } else {
            this.browserImpl = new MediaBrowserImpl(context, serviceComponent, callback);
        }
    }

}
