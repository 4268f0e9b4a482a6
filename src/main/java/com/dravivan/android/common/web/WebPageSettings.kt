/*
 * Describes how bindSettings should configure and load one WebView page.
 */
package com.dravivan.android.common.web

data class WebPageSettings(
    val url: String,
    val useJavaScript: Boolean,
    val cacheMode: Int,
    val cookie: String? = null,
    val textZoom: Int = TextZoom.NORMAL.size,
)
