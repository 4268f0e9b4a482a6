/*
 * Sends tracking events and user properties to Amplitude through a module analytics service, and
 * passes every fired event to Statsig logging as well. initialize and fire post the Amplitude
 * calls to the main looper. Because fire's Statsig call runs at once on the caller's thread, it
 * may happen before the Amplitude send. User properties are rebuilt from tracking attributes and
 * device info each time they are read. Failures from the service are only logged, never retried.
 */
package com.dravivan.android.core.common.tracking.events

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.dravivan.android.core.common.experimenter.StatsigLogger
import com.dravivan.android.core.common.flutter.ModuleAnalyticsServiceHelper
import com.dravivan.android.core.common.tracking.DeviceInfoUtils
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.interfaces.Logger

class AmplitudeFirer(
    private val moduleAnalyticsService: ModuleAnalyticsServiceHelper,
    private val statsigLogger: StatsigLogger,
    private val deviceInfoUtils: DeviceInfoUtils,
    private val trackingAttributes: TrackingAttributes,
    private val logger: Logger
) : MainMindfulFirer {

  override fun initialize() {
    logger.debug("Initializing Amplitude")
    Handler(Looper.getMainLooper()).post {
      moduleAnalyticsService.setUserProperties(userProperties) { result ->
        if (result.isFailure) {
          logger.error("Error on setting Amplitude user properties: ${result.exceptionOrNull()}")
        } else {
          // userProperties is a getter, so this log builds the map a second time rather than
          // reusing the one sent.
          logger.debug("Setting Amplitude user properties: \n ${userProperties}")
        }
      }
    }
  }

  /**
   * Re-sending the freshly built user properties is the whole session update.
   */
  override fun updateSessionData() {
    initialize()
  }

  private fun sendEventToAmplitudePlatformChannel(eventName: String, event: ContractObject) {
    logger.debug("sendEventToAmplitudePlatformChannel: [$eventName]")
    moduleAnalyticsService.trackEvent(eventName, event.generateInfo()) { result ->
      if (result.isFailure) {
        logger.error("Error sending Amplitude event [$eventName]: ${result.exceptionOrNull()}")
      } else {
        logger.debug("Amplitude event received: $eventName \n ${event.trackingMap}")
      }
    }
  }

  override fun fire(eventName: String, event: ContractObject) {
    Handler(Looper.getMainLooper()).post {
      // A name such as "screenview_home" is sent as "Viewed screenview_home", and any other name
      // passes through unchanged.
      val formattedEventName = if (eventName.startsWith("screenview")) {
        "Viewed $eventName"
      } else {
        eventName
      }
      sendEventToAmplitudePlatformChannel(formattedEventName, event)
    }
    // Statsig receives the original name, without the "Viewed " prefix.
    statsigLogger.logFilteredEvent(eventName, event)
  }

  private val userProperties: Map<String, Any>
    get() =
      mutableMapOf<String, Any>().apply {
        // Null attribute values are skipped so the map fits Map<String, Any>. The device keys put
        // afterwards overwrite any attribute with the same key, such as "device_type".
        trackingAttributes.getAttributesMap().forEach { (key, value) -> if (value != null) put(key, value) }
        put("device_type", Build.MANUFACTURER)
        put("device_name", Build.MODEL)
        put("network_type", deviceInfoUtils.networkType)
        put("screen_size", deviceInfoUtils.screenSize)
        // Stored as the Int API level, not a String.
        put("os_version", Build.VERSION.SDK_INT)
        put("os_name", "android")
        put("app_version", deviceInfoUtils.getAppVersionName())
        put("accessibility", deviceInfoUtils.getAccessibilitySettings())
        put("platform_type", "mobile")
        put("dark_mode_enabled", deviceInfoUtils.isDeviceDarkTheme())
      }
}
