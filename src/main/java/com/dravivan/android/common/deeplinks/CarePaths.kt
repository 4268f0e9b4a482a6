package com.dravivan.android.common.deeplinks

/**
 * First path segments of the care links ("/care/{path}") that the care tab opens; a care link
 * with any other path goes home (DeeplinkIntents.createCareDeepLinkIntent). The tree names these
 * two: session links and the coach scheduler that the web view opens in care.
 */
object CarePaths {
    val paths = setOf("/sessions", "/scheduler")
}
