// Stand-in for Google Play services' app set id (not served here): no id is ever given out.
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    private AppSetIdInfo() {
    }
}
