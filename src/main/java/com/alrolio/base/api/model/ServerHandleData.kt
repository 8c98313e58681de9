package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

/**
 * handleType is meant to hold one of the ServerHandleType constants; every field is nullable, so
 * any key may be absent.
 */
data class ServerHandleData(

    @field:JsonName(name = "id")
    val id: Long?,

    @field:JsonName(name = "url")
    val url: String?,

    @field:JsonName(name = "source_domain")
    val sourceDomain: String?,

    /**
     * Loại xử lý (Handle Type).
     *
     * Các giá trị:
     * - [ServerHandleType.WIWI_URL] = 1
     * - [ServerHandleType.WEB_IFRAME_URL] = 2
     * - [ServerHandleType.WEB_HTML_URL] = 3
     */
    @field:JsonName(name = "handle_type")
    val handleType: Int?,

    /**
     * Dữ liệu gốc liên quan đến handle.
     */
    @field:JsonName(name = "origin_data")
    val originData: String?
)
