// Stand-in for a Firebase Analytics / measurement SDK internal class, under the name it has in the vendor's build (not served here): plain, nothing is measured.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Argument-count check of an operation; the stand-in checks nothing. */
    public static void zzh(String name, int count, List<?> args) {
    }
}
