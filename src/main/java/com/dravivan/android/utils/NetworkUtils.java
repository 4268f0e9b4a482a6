/*
 * Classifies the device's current data connection. It asks ConnectivityManager for the active
 * network and, when that network is not Wi-Fi, asks TelephonyManager for the mobile data state and
 * radio type. getConnection does this work on every call with no caching, and hasConnection and
 * hasGoodConnection only map its result to a yes/no answer. Both services are read through
 * Globals.iApplicationContext, so that context must be set before any call.
 */
package com.dravivan.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.dravivan.android.Globals;

public class NetworkUtils {

    /**
     * Types of connections.
     */
    public enum Connection {
        /**
         * DISCONNECTED is returned both when no network is active and when a mobile network is
         * active but its data state reports disconnected.
         */
        DISCONNECTED,
        CELLULAR_SLOW,
        CELLULAR_FAST,
        WIFI
    }

    /**
     * Get current internet connection type.
     * @return connection type
     */
    public static Connection getConnection() {
        Connection connection;
        boolean wifiConnected = false;
        TelephonyManager mTelephonyManager = (TelephonyManager) Globals.iApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager manager = (ConnectivityManager) Globals.iApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager != null && manager.getActiveNetworkInfo() != null) {
            try {
                // The active network info is fetched a second time here; if it has become null
                // since the check above, the resulting NullPointerException is turned into
                // DISCONNECTED.
                wifiConnected = (manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI);
            } catch (NullPointerException ne) {
                return Connection.DISCONNECTED;
            }

            //If we are connected to wifi, get out quickly but assume all wifi connections are 'fast'
            if (wifiConnected) {
                connection = Connection.WIFI;
            } else if (mTelephonyManager == null) {
                connection = Connection.DISCONNECTED;
            } else {
                int networkType = mTelephonyManager.getNetworkType();
                int dataState = mTelephonyManager.getDataState();

                if (dataState == TelephonyManager.DATA_DISCONNECTED) {
                    //No data connection
                    connection = Connection.DISCONNECTED;
                } else {
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:    //GPRS = 2G
                        case TelephonyManager.NETWORK_TYPE_EDGE:    //EDGE = 2.5G
                        case TelephonyManager.NETWORK_TYPE_CDMA:    //CDMA = 2G
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:    //IDEN = 2G
                            connection = Connection.CELLULAR_SLOW;
                            break;

                            //UMTS = 3G, HSDPA = 3G / 3.5G, eHRPD = 3.5 / 4G, HSPA = 3.5G, HSPA+ = 4G, HSUPA = 3.5G
                        default:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            connection = Connection.CELLULAR_FAST;
                            break;
                    }
                }
            }
        } else {
            connection = Connection.DISCONNECTED;
        }
        return connection;
    }

    public static boolean hasConnection() {
        return getConnection() != Connection.DISCONNECTED;
    }

    /**
     * Only CELLULAR_FAST and WIFI count as good; CELLULAR_SLOW passes hasConnection but fails
     * here.
     */
    public static boolean hasGoodConnection() {
        Connection con = getConnection();
        return con == Connection.CELLULAR_FAST || con == Connection.WIFI;
    }
}
