/*
 * Exposes connectivity as a LiveData<Boolean>. When it becomes active, it posts the current status
 * and registers a network callback; when it goes inactive, it unregisters that callback. On N and
 * later the callback follows the system default network. Earlier, it follows any network with
 * cellular or Wi-Fi transport. The callback keeps a set of available networks: onAvailable posts
 * true, and onLost posts true only while the set is still non-empty.
 */
package com.dravivan.android.core.common.networking

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.dravivan.android.core.common.build.BuildVersionValidator

class NetworkConnection(
    private val connectivityManager: ConnectivityManager
) : LiveData<Boolean>() {
    /**
     * Each getConnectivityManagerCallback call reassigns this field, so onInactive unregisters the
     * callback created by the latest onActive. onActive must run first, or the lateinit read
     * throws.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    override fun onActive() {
        postValue(getConnectionStatus())
        if (BuildVersionValidator.isNOrAfter()) {
            connectivityManager.registerDefaultNetworkCallback(getConnectivityManagerCallback())
        } else {
            lollipopNetworkAvailableRequest()
        }
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

    private fun lollipopNetworkAvailableRequest() {
        // Transport types added to one request are alternatives, so a network with either cellular
        // or Wi-Fi matches.
        val builder = NetworkRequest.Builder().addTransportType(TRANSPORT_CELLULAR)
                .addTransportType(TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(builder.build(), getConnectivityManagerCallback())
    }

    private fun getConnectionStatus(): Boolean {
        return if (BuildVersionValidator.isMOrAfter()) {
            // Returns false when there is no active network or no capabilities for it; any
            // transport other than Wi-Fi, cellular or ethernet also counts as disconnected.
            val activeNetwork = connectivityManager.activeNetwork ?: return false

            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?: return false

            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Before M the status comes from activeNetworkInfo alone; a null value means
            // disconnected.
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }

    private fun getConnectivityManagerCallback(): ConnectivityManager.NetworkCallback {
        connectivityManagerCallback = object : ConnectivityManager.NetworkCallback() {
            // Lives inside this callback instance, so each registration starts with an empty set.
            // Before N, several matching networks can be up at once, and this set lets one loss
            // leave the status true.
            private val availableNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                // A default network callback tracks one network at a time: the new default replaces
                // the previous one, which gets no onLost of its own.
                if (BuildVersionValidator.isNOrAfter()) availableNetworks.clear()
                availableNetworks.add(network)
                postValue(true)
            }

            // A lost network posts false only when no other tracked network is still up.
            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                postValue(availableNetworks.isNotEmpty())
            }
        }
        return connectivityManagerCallback
    }
}
