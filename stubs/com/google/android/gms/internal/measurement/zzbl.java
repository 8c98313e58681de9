// Stand-in for a Firebase Analytics / measurement SDK internal class, under the name it has in the vendor's build (not served here): plain, nothing is measured.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
