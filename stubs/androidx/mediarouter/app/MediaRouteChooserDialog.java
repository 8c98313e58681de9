// Stand-in for androidx.mediarouter (not served here): plain views and dialogs; no route is ever found.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/** A plain dialog: with no route to list, its view click only closes it. */
public class MediaRouteChooserDialog extends AppCompatDialog {

    public MediaRouteChooserDialog(Context context) {
        super(context);
    }

    /** The dialog's view-click handler, under the name it has in the app's shrunk build. */
    public static void b(MediaRouteChooserDialog dialog, View view) {
        dialog.dismiss();
    }
}
