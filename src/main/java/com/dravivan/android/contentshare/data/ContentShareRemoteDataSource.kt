package com.dravivan.android.contentshare.data

/**
 * The content share repository's remote source: it calls the service.
 */
class ContentShareRemoteDataSource(val service: ContentShareApi)
