/*
 * Static hooks that take a MenuProvider and a Menu; both bodies are empty, so calls change
 * nothing.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {

    public static void onCreateMenu(androidx.core.view.MenuProvider provider, Menu menu) {
    }

    public static void onMenuClosed(androidx.core.view.MenuProvider provider , Menu menu) {
    }


}
