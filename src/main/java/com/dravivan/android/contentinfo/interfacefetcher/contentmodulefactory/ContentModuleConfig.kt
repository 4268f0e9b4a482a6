package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

/**
 * How the fetcher treats a module once it is refreshed: whether the media to play is fetched
 * after it.
 */
data class ContentModuleConfig(val shouldFetchMedia: Boolean = false)
