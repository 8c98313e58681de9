package com.google.android.gms.cast.framework

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/** For the detail tests: a cast session joined on a receiver, which the cast stand-in never finds. */
class ConnectedCastSession(private val client: RemoteMediaClient) : CastSession() {
    override fun isConnected() = true
    override fun isDisconnected() = false
    override fun getRemoteMediaClient() = client
}
