package com.dravivan.android.splash.data.deeplink

import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * Reads deep links over the client of DeeplinkHiltModule, which does not follow redirects.
 */
class DeeplinkRemoteDataSource @Inject constructor(
    private val okHttpClient: OkHttpClient,
)
