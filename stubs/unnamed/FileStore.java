// Stand-in for a Firebase Crashlytics class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

import java.io.File;

/** Crashlytics' file store: session files live in a folder per session under filesDir. */
public class FileStore {
    public final Object filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }

    public File getSessionFile(String sessionId, String fileName) {
        File folder = new File(new File((File) filesDir, "sessions"), sessionId);
        folder.mkdirs();
        return new File(folder, fileName);
    }
}
