// Stand-in for a Firebase Analytics / measurement SDK internal class, under the name it has in the vendor's build (not served here): plain, nothing is measured.
package com.google.android.gms.internal.measurement;

public final class zzki {
    private zzki() {
    }

    /** A size helper of the vendor's protobuf; the stand-in answers 0. */
    public static int zzx(int value) {
        return 0;
    }
}
