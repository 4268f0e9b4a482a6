/*
 * Classifies the current network into four levels. Wi-Fi is checked first through
 * ConnectivityManager, then mobile data state and radio type through TelephonyManager. Nothing is
 * cached: hasConnection and connectionType each run the full check on every call.
 */
package com.dravivan.android.common.utils

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

@SuppressLint("MissingPermission")
class NetworkUtils(private val telephonyManager: TelephonyManager, private val connectivityManager: ConnectivityManager) {

    enum class Connection {
        DISCONNECTED, CELLULAR_SLOW, CELLULAR_FAST, WIFI
    }

    val connectionType: String
        get() {
            // The enum name, for example "WIFI" or "CELLULAR_SLOW".
            return getConnection().name
        }

    fun hasConnection(): Boolean {
        return getConnection() != Connection.DISCONNECTED
    }

    @SuppressLint("MissingPermission")
    private fun getConnection(): Connection {
        try {
            val activeNetwork = connectivityManager.activeNetworkInfo
            // Any active network other than Wi-Fi, or none at all, falls through to the telephony
            // checks.
            if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                return Connection.WIFI
            }
        } catch (e: NullPointerException) {
            // A NullPointerException from the lookup counts as no connection.
            return Connection.DISCONNECTED
        }

        val networkType: Int
        try {
            networkType = telephonyManager.networkType
        } catch (e: SecurityException) {
            // The network type can't be read, so treat it as no connection.
            return Connection.DISCONNECTED
        }

        // Mobile data being disconnected outranks the radio type.
        if (telephonyManager.dataState == TelephonyManager.DATA_DISCONNECTED) {
            return Connection.DISCONNECTED
        }

        // 2G-class types map to slow, and 3G-class types map to fast.
        when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager
                .NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> return Connection.CELLULAR_SLOW
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager
                .NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager
                .NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> return Connection.CELLULAR_FAST
        }

        // Every other type, including LTE and unknown, is treated as fast.
        return Connection.CELLULAR_FAST
    }
}
