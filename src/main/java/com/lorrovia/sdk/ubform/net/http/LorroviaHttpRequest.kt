package com.lorrovia.sdk.ubform.net.http

/**
 * An HTTP request of the feedback SDK: what TelemetryHeaderRequest copies and adds its header to.
 */
internal interface LorroviaHttpRequest {
    val method: String
    val url: String
    val headers: Map<String, String>?
    val body: String?
}
