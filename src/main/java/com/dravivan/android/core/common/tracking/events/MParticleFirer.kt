/*
 * Sets up the current mParticle user with tracking and device attributes, then routes each event
 * by its contract type. Screen contracts are logged as screens and counted for the user survey;
 * all others become mParticle events, typed from an activity contract or Other. Every fired event
 * also goes to Statsig. An activity event may yield one follow-up daily unique content start,
 * which goes back through fire.
 */
package com.dravivan.android.core.common.tracking.events

import android.app.Application
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import com.dravivan.android.core.common.experimenter.StatsigLogger
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ScreenContractObject
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager
import com.mparticle.MPEvent
import com.mparticle.MParticle

/**
 * Sends events to mParticle: screen views as mParticle screens (and to the user survey), other
 * events with the mParticle event type of their contract. A content start also sends the daily
 * unique content start when it is the first of the day. Statsig gets each event too, as the
 * Amplitude firer does.
 */
class MParticleFirer(
    appContext: Application,
    private val mParticle: MParticle,
    telephonyManager: TelephonyManager,
    connectivityManager: ConnectivityManager,
    accessibilityManager: AccessibilityManager,
    private val dailyUniqueEventManager: DailyUniqueEventManager,
    private val statsigLogger: StatsigLogger,
    private val userSurveyEventTrackingManager: UserSurveyEventTrackingManager,
    appVersionName: String,
    private val trackingAttributes: TrackingAttributes
) : MainMindfulFirer {

    /**
     * Built once from the injected system services and reused for the device attributes below.
     */
    private val deviceInfoUtils = DeviceInfoUtils(
        appContext, telephonyManager, connectivityManager, accessibilityManager, appVersionName, trackingAttributes
    )

    override fun initialize() {
        // Without a current identity user no attribute is set; a later updateSessionData call
        // tries again.
        val user = mParticle.Identity().currentUser ?: return
        // Copies every tracking attribute except user_id, dropping null values, before the fixed
        // device attributes below.
        trackingAttributes.getAttributesMap().forEach { (key, value) ->
            if (key != "user_id" && value != null) user.setUserAttribute(key, value)
        }
        user.setUserAttribute("device_type", Build.MANUFACTURER)
        user.setUserAttribute("device_name", Build.MODEL)
        user.setUserAttribute("network_type", deviceInfoUtils.networkType)
        user.setUserAttribute("screen_size", deviceInfoUtils.screenSize)
        // API level as text, so 33 becomes "33".
        user.setUserAttribute("os_version", Build.VERSION.SDK_INT.toString())
        user.setUserAttribute("os_name", "android")
        user.setUserAttribute("app_version", deviceInfoUtils.getAppVersionName())
        user.setUserAttribute("accessibility", deviceInfoUtils.getAccessibilitySettings())
        user.setUserAttribute("platform_type", "mobile")
        user.setUserAttribute("dark_mode_enabled", deviceInfoUtils.isDeviceDarkTheme().toString())
    }

    override fun updateSessionData() {
        initialize()
    }

    override fun fire(eventName: String, event: ContractObject) {
        if (event is ScreenContractObject) {
            mParticle.logScreen(eventName, event.generateInfo())
            userSurveyEventTrackingManager.recordScreenView(eventName)
        } else {
            // Contracts that are not activity contracts fall back to MParticle.EventType.Other.
            val eventType = (event as? ActivityContractObject)?.mparticleEventType ?: MParticle.EventType.Other
            mParticle.logEvent(MPEvent.Builder(eventName, eventType).customAttributes(event.generateInfo()).build())
        }
        // Runs after the mParticle log, for screens and events alike.
        statsigLogger.logFilteredEvent(eventName, event)
        if (event is ActivityContractObject) {
            // A non-null result is fired as its own event through this method, so it also reaches
            // mParticle and Statsig.
            dailyUniqueEventManager.fireDailyUniqueContentStartEvent(event)?.let {
                fire(EventName.DailyUniqueContentStart.name, it)
            }
        }
    }
}
