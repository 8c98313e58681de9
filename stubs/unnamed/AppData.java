// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/** The app's version and build id, as Crashlytics reports them. */
public final class AppData {
    public final Object versionCode;
    public final Object versionName;
    public final Object buildId;

    private AppData(Object versionCode, Object versionName, Object buildId) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.buildId = buildId;
    }

    public static AppData create(Context context, InstallIdManager idManager, String appId, String mappingFileId,
            List<BuildIdInfo> buildIds, TaggedRecord platform) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return new AppData(Long.toString(info.getLongVersionCode()), info.versionName, mappingFileId);
    }
}
