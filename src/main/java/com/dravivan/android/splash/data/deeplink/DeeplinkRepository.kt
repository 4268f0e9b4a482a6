package com.dravivan.android.splash.data.deeplink

import javax.inject.Inject

/**
 * The splash screen's source of deep links, read through the remote data source.
 */
class DeeplinkRepository @Inject constructor(
    private val remoteDataSource: DeeplinkRemoteDataSource,
)
