/*
 * Holds the country Moshi reads from an IP geolocation reply; null when absent.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class IPGeolocationData(
    @field:Json(name = "country") val country: String?
)
