// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.regex.Pattern;

/** Crashlytics' install ids; the stand-in knows no installer. */
public final class InstallIdManager {
    /** What device and OS names lose before they are joined with "/". */
    public static final String FORBIDDEN_CHARS = Pattern.quote("/");

    public InstallIdManager(Context context, String packageName, FirebaseInstallationsApi installations,
            DataCollectionGate dataCollection) {
    }

    public String installerName() {
        return null;
    }
}
