/*
 * Holds page-loading settings; cookies default to empty and textZoom to TextZoom.NORMAL's 100.
 */
package com.dravivan.android.core.common.web

data class WebPageSettings(
    val url: String,
    val useJavaScript: Boolean,
    val cacheMode: Int,
    val cookies: List<Pair<String, String>> = emptyList(),
    val textZoom: Int = TextZoom.NORMAL.size
)
