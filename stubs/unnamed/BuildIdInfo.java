// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** One native library's build id for one architecture. */
public final class BuildIdInfo {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildIdInfo(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }
}
