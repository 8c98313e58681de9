// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** What a Crashlytics settings fetch asks with. */
public final class SettingsRequest {
    public final String instanceId;

    public SettingsRequest(String appId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            InstallIdManager idManager, String instanceId, String versionName, String versionCode,
            Object deliveryMechanism) {
        this.instanceId = instanceId;
    }
}
