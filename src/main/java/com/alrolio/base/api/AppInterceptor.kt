/*
 * Implements an OkHttp interceptor that reads the stored user id and country from UserPreferences
 * on each request. When the URL matches the base address, it attaches authorization, version,
 * user, device and country headers, then passes the request on down the chain.
 */
package com.alrolio.base.api

import android.content.Context
import com.alrolio.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.RequestHeaderProvider
import unnamed.UserPreferences
import unnamed.ViewUtils

/**
 * Adds app headers only to requests whose URL starts with the base_url string, i.e. to the app's
 * backend. Any other request is rebuilt unchanged.
 */
class AppInterceptor constructor(
    private val context: Context,
    private val appPreferences: UserPreferences,
    requestHeaderProvider: RequestHeaderProvider
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // A stored id of -1 is sent as 0, so the header reads user-0; any other id, such as 42,
        // gives user-42.
        val userID = if (appPreferences!!.getUserId() == -1) {
            0
        } else {
            appPreferences.getUserId()
        }
        val url = request.url.toUri().toString()
        // A plain string-prefix test on the full URL, with the base_url resource read again on
        // each call.
        val newRequest = if (url.startsWith(context!!.getString(R.string.base_url))) {
            request.newBuilder()
                .addHeader("Authorization", "YOUR_AUTHORIZATION_TOKEN")
                .addHeader("App-version", "2.9")
                .addHeader("User-id", "user-$userID").addHeader(
                "Device-id", ViewUtils.getDeviceId(context)
            ).addHeader("Country", appPreferences!!.getUserCountry())
                .build()
        } else {
            request.newBuilder()
                .build()
        }
        return chain.proceed(newRequest)
    }

}
