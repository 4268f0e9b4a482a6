/*
 * Classifies the device's current connection as disconnected, Wi-Fi, or slow or fast cellular,
 * using the active network type and the telephony data state. Every read of connectionType and
 * every hasConnection call runs the whole check again, and nothing is cached.
 */
package com.dravivan.android.core.common.utils

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

@SuppressLint("MissingPermission")
class NetworkUtils constructor(
    private val telephonyManager: TelephonyManager,
    private val connectivityManager: ConnectivityManager
) {

    val connectionType: Connection
        get() = getConnection()

    enum class Connection {
        DISCONNECTED,
        CELLULAR_SLOW,
        CELLULAR_FAST,
        WIFI
    }

    private fun getConnection(): Connection {
        try {
            val activeNetwork = connectivityManager.activeNetworkInfo

            // Wi-Fi takes priority over cellular. Any other active network type, or no active
            // network, goes on to the telephony checks.
            if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                return Connection.WIFI
            }
        } catch (e: NullPointerException) {
            return Connection.DISCONNECTED
        }

        val telephonyType = try {
            telephonyManager.networkType
        } catch (e: SecurityException) {
            return Connection.DISCONNECTED
        }

        if (telephonyManager.dataState == TelephonyManager.DATA_DISCONNECTED) {
            return Connection.DISCONNECTED
        }

        // Only these five types count as slow. Any other type, including an unknown one, counts as
        // fast.
        return when (telephonyType) {
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_IDEN
            -> Connection.CELLULAR_SLOW

            else -> Connection.CELLULAR_FAST
        }
    }

    fun hasConnection() = getConnection() != Connection.DISCONNECTED

}
