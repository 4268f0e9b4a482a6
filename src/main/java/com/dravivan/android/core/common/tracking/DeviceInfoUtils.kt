/*
 * Gathers device and app facts for tracking as strings and booleans: network type, screen size
 * class, enabled accessibility services and dark theme. It also returns the injected app version
 * name and tracking attributes unchanged. Each property reads live system state on every access,
 * and nothing is cached. The network type checks Wi-Fi through ConnectivityManager first, then
 * falls back to TelephonyManager's cellular code, and a SecurityException there yields "Unknown".
 */
package com.dravivan.android.core.common.tracking

import android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_ALL_MASK
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
import android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK
import android.content.res.Configuration.SCREENLAYOUT_SIZE_NORMAL
import android.content.res.Configuration.SCREENLAYOUT_SIZE_SMALL
import android.content.res.Configuration.SCREENLAYOUT_SIZE_XLARGE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.view.accessibility.AccessibilityManager
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme

class DeviceInfoUtils(
    private val appContext: Context,
    private val telephonyManager: TelephonyManager,
    private val connectivityManager: ConnectivityManager,
    private val accessibilityManager: AccessibilityManager,
    private val appVersionName: String,
    private val trackingAttributes: TrackingAttributes
) {

  /**
   * False when there is no active network or its capabilities are null, because a null result
   * compared with true is false.
   */
  @Suppress("DEPRECATION", "MissingPermission")
  private val isWiFiConnected: Boolean
    get() {
      val activeNetwork = connectivityManager.activeNetwork
      val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
      return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

  fun getTrackingAttributes() = trackingAttributes

  fun getAppVersionName() = appVersionName

  /**
   * The list of enabled services for all feedback types, turned into a string; an empty list gives
   * "[]", and a null list gives an empty string.
   */
  fun getAccessibilitySettings(): String =
      accessibilityManager.getEnabledAccessibilityServiceList(FEEDBACK_ALL_MASK)?.toString() ?: ""

  val networkType: String
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    get() {

      // Wi-Fi takes priority, so a device with both Wi-Fi and cellular active reports "WiFi".
      if (isWiFiConnected) return "WiFi"

      // This is returned for any cellular code the when below does not list, and when reading the
      // code is denied.
      var type = "Unknown"

      // Reading the network type can throw SecurityException when phone-state permission is
      // missing; catching it keeps the getter from failing.
      try {
        val networkType: Int = telephonyManager.networkType
        // There is no else branch, so an unlisted code leaves type as "Unknown".
        when (networkType) {
          NETWORK_TYPE_1xRTT -> type = "1xRTT"
          NETWORK_TYPE_CDMA -> type = "CDMA"
          NETWORK_TYPE_EDGE -> type = "EDGE"
          NETWORK_TYPE_EHRPD -> type = "eHRPD"
          NETWORK_TYPE_EVDO_0 -> type = "EVDO rev. 0"
          NETWORK_TYPE_EVDO_A -> type = "EVDO rev. A"
          NETWORK_TYPE_EVDO_B -> type = "EVDO rev. B"
          NETWORK_TYPE_GPRS -> type = "GPRS"
          NETWORK_TYPE_HSDPA -> type = "HSDPA"
          NETWORK_TYPE_HSPA -> type = "HSPA"
          NETWORK_TYPE_HSPAP -> type = "HSPA+"
          NETWORK_TYPE_HSUPA -> type = "HSUPA"
          NETWORK_TYPE_IDEN -> type = "iDen"
          NETWORK_TYPE_LTE -> type = "LTE"
          NETWORK_TYPE_UMTS -> type = "UMTS"
        }
      } catch (_: SecurityException) {
        // Do nothing
      }

      return type
    }

  val screenSize: String
    get() {
      val screenLayout = appContext.resources.configuration.screenLayout
      // The mask keeps only the size bits of screenLayout. A large layout gives "large", and
      // SCREENLAYOUT_SIZE_NORMAL maps to "medium", not "normal".
      return when (screenLayout and SCREENLAYOUT_SIZE_MASK) {
        SCREENLAYOUT_SIZE_SMALL -> "small"
        SCREENLAYOUT_SIZE_NORMAL -> "medium"
        SCREENLAYOUT_SIZE_LARGE -> "large"
        SCREENLAYOUT_SIZE_XLARGE -> "xlarge"
        else -> "undefined"
      }
    }

  /**
   * Delegates to the Context extension on the application context.
   */
  fun isDeviceDarkTheme(): Boolean {
    return appContext.isDeviceDarkTheme()
  }
}
