// Stand-in for Firebase Sessions (not served here): only what the decompiled files in `unnamed`
// call; plain, no network, nothing is sent.
package com.google.firebase.sessions

/** Source of the current time. */
interface TimeProvider {
    fun currentTimeUs(): Long
}

/** The device clock. */
object WallClock : TimeProvider {
    override fun currentTimeUs(): Long = System.currentTimeMillis() * 1000
}
