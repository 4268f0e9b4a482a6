/*
 * Sends tracking events to Braze as custom events, copying each event's trackingMap into a
 * JSONObject used as the event properties. Before the first event, initialize sets device, app and
 * tracking attributes on the current Braze user, and updateSessionData reruns that same setup on
 * request. The list overload merges all events' maps into the first event and sends the result as
 * one event through the single-event fire.
 */
package com.dravivan.android.core.common.tracking.events

import android.content.Context
import android.os.Build
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import org.json.JSONObject

class BrazeFirer(
    private val appContext: Context,
    private val deviceInfoUtils: DeviceInfoUtils,
) : MindfulFirer {
    /**
     * Guards the one-time user setup in both fire overloads; updateSessionData ignores it and
     * always reruns initialize.
     */
    private var isInitDone = false
    override fun fire(eventName: String, event: ContractObject) {
        if (!isInitDone) {
            initialize()
            isInitDone = true
        }
        val eventProperties = JSONObject()
        event.trackingMap.entries.forEach {
            eventProperties.put(it.key, it.value)
        }
        Braze.getInstance(appContext)
            .logCustomEvent(eventName, BrazeProperties(eventProperties))
    }

    /**
     * Attributes are set inside the getCurrentUser callback, so they apply to whichever user Braze
     * hands back when that callback runs.
     */
    override fun initialize() {
        Braze
            .getInstance(appContext)
            .getCurrentUser { brazeUser ->
                brazeUser.setCustomUserAttribute("device_type", Build.MANUFACTURER)
                brazeUser.setCustomUserAttribute("device_name", Build.MODEL)
                brazeUser.setCustomUserAttribute("network_type", deviceInfoUtils.networkType)
                brazeUser.setCustomUserAttribute("screen_size", deviceInfoUtils.screenSize)
                brazeUser.setCustomUserAttribute("os_version", Build.VERSION.SDK_INT.toString())
                brazeUser.setCustomUserAttribute("os_name", "android")
                brazeUser.setCustomUserAttribute("app_version", deviceInfoUtils.getAppVersionName())
                brazeUser.setCustomUserAttribute(
                    "accessibility",
                    deviceInfoUtils.getAccessibilitySettings(),
                )
                brazeUser.setCustomUserAttribute("platform_type", "mobile")

                brazeUser.setCustomUserAttribute(
                    "dark_mode_enabled",
                    appContext.isDeviceDarkTheme().toString(),
                )

                // A user_id entry switches the Braze user through changeUser instead of becoming
                // an attribute; every other value is stored as its string form.
                deviceInfoUtils.getTrackingAttributes().let {
                    it.getAttributesMap().forEach { (key, value) ->
                        if (key == "user_id") {
                            Braze.getInstance(appContext).changeUser(value.toString())
                        } else {
                            brazeUser.setCustomUserAttribute(key, value.toString())
                        }
                    }
                }
            }
    }
    override fun updateSessionData() {
        initialize()
    }

    override fun fire(eventName: String, events: List<ContractObject>) {
        if (!isInitDone) {
            initialize()
            isInitDone = true
        }
        // An empty list throws here. The first event's trackingMap is changed in place and
        // receives every event's entries, so later events overwrite keys set by earlier ones.
        val contractObject = events[0]
        events.drop(1)

        events.forEach { event: ContractObject ->
            contractObject.trackingMap.putAll(event.trackingMap)
        }
        fire(eventName, contractObject)
    }
}
