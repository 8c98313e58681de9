package unnamed;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public abstract class IronSourceFileCache {
    /**
     * Checks whether the cache file exists.
     *
     * @param cacheFile the file to check
     * @return true if the file already exists
     */
    public static boolean hasFile(com.ironsource.hb cacheFile) {
        return cacheFile.j().exists();
    }

    /**
     * Deletes the file if it exists and requests it again; errors are passed to the file's result callback.
     *
     * @param cacheFile the file to refresh
     */
    public static void refreshFile(com.ironsource.hb cacheFile) {
        cacheFile.k().a(cacheFile);

        // The old file is deleted first, so the new request writes to an empty path.
        if (cacheFile.j().exists()) {
            IronSourceStorageUtils.deleteFile(cacheFile.j());
        }
        try {
            cacheFile.k().a(cacheFile.j(), cacheFile.c().value(), 5, 5);
        } catch (Exception e) {
            // Failures are logged and passed to the file's callback as a failed Result, so the
            // caller never sees an exception from this method.
            com.ironsource.o9.d().a(e);
            Function1 callback = cacheFile.i();
            Result.Companion companion2 = Result.Companion;
            callback.invoke(KotlinResults.failure(e));
        }
    }
}
