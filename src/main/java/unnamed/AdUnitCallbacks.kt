/*
 * Exposes two static JVM entry points that take an ad unit, one also a callback.
 */
package unnamed

import com.ironsource.m2
import com.ironsource.t1

object AdUnitCallbacks {

    @JvmStatic
    fun onAdUnitReady(adUnit: m2) {}

    @JvmStatic
    fun checkAdUnitCallback(adUnit: m2, adUnitCallback: t1) {
    }
}
