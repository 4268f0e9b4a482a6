package com.dravivan.android.core.common.experimenter

import android.app.Application
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.Layer
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser

/**
 * Instance face of the Statsig SDK's static client, so that StatsigManager can be given another one.
 */
class StatsigWrapper {

    fun initializeAsync(application: Application, sdkKey: String, user: StatsigUser, callback: IStatsigCallback, options: StatsigOptions) =
        Statsig.initializeAsync(application, sdkKey, user, callback, options)

    suspend fun initialize(application: Application, sdkKey: String, user: StatsigUser, options: StatsigOptions) =
        Statsig.initialize(application, sdkKey, user, options)

    fun isInitialized(): Boolean = Statsig.isInitialized()

    fun shutdown() = Statsig.shutdown()

    fun getExperiment(name: String, keepDeviceValue: Boolean): DynamicConfig = Statsig.getExperiment(name, keepDeviceValue)

    fun checkGate(name: String): Boolean = Statsig.checkGate(name)

    fun getLayer(name: String, keepDeviceValue: Boolean): Layer = Statsig.getLayer(name, keepDeviceValue)

    fun getConfig(name: String): DynamicConfig = Statsig.getConfig(name)

    suspend fun updateUser(user: StatsigUser) = Statsig.updateUser(user)

    fun updateUserAsync(user: StatsigUser, callback: IStatsigCallback) = Statsig.updateUserAsync(user, callback)

    fun logEvent(eventName: String, metadata: Map<String, String>) = Statsig.logEvent(eventName, metadata)
}
