/*
 * Forwards each call unchanged to the static Statsig client; every method is open, so a subclass
 * can replace any of them, and StatsigManager makes its SDK calls only through an instance of this
 * class.
 */
package com.dravivan.android.core.common.experimenter

import android.app.Application
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.Layer
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser

/**
 * Instance access to the Statsig SDK's static client, so that StatsigManager does not reach the
 * SDK singleton directly.
 */
open class StatsigWrapper {

    open fun initializeAsync(
        application: Application,
        sdkKey: String,
        user: StatsigUser,
        callback: IStatsigCallback,
        options: StatsigOptions
    ) = Statsig.initializeAsync(application, sdkKey, user, callback, options)

    /**
     * Suspends until start-up ends; StatsigManager counts a null result as failure.
     */
    open suspend fun initialize(
        application: Application,
        sdkKey: String,
        user: StatsigUser,
        options: StatsigOptions
    ): InitializationDetails? = Statsig.initialize(application, sdkKey, user, options)

    open fun isInitialized(): Boolean = Statsig.isInitialized()

    /**
     * StatsigManager passes a feature's featureKey as the gate name.
     */
    open fun checkGate(gateName: String): Boolean = Statsig.checkGate(gateName)

    open fun getExperiment(experimentName: String, keepDeviceValue: Boolean): DynamicConfig =
        Statsig.getExperiment(experimentName, keepDeviceValue)

    open fun getLayer(layerName: String, keepDeviceValue: Boolean): Layer =
        Statsig.getLayer(layerName, keepDeviceValue)

    open fun getConfig(configName: String): DynamicConfig = Statsig.getConfig(configName)

    /**
     * With no value, the null is cast to Double? to pick that overload, since a bare null would
     * match both the Double? and String overloads.
     */
    open fun logEvent(eventName: String, value: String?, metadata: Map<String, String>?) =
        if (value == null) Statsig.logEvent(eventName, null as Double?, metadata) else Statsig.logEvent(eventName, value, metadata)

    open suspend fun updateUser(user: StatsigUser) = Statsig.updateUser(user)

    open fun updateUserAsync(user: StatsigUser, callback: IStatsigCallback) =
        Statsig.updateUserAsync(user, callback)

    /**
     * StatsigManager.shutDown declares this may throw InterruptedException and resets its state
     * after it.
     */
    open fun shutdown() = Statsig.shutdown()
}
