// Stand-in for the ironSource / LevelPlay SDK: the app's calls run, no network, no ads.
package com.ironsource.sdk.utils;

import java.io.File;

public class IronSourceStorageUtils {

    /** Deletes the local file, as the name says; nothing else. */
    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
