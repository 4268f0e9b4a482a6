package com.dravivan.android.common.di

/**
 * Hands out the host of the app's web API that the component was built with.
 */
class ApiHostProvider(private val apiHost: String) {
    fun getApiHost(): String = apiHost
}
