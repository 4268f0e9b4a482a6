/*
 * Base media browser service that keeps the CPU and Wi-Fi awake for playback, but only on devices
 * whose manufacturer is HUAWEI. Each lock is created once, is not reference counted, and is
 * acquired in onCreate. Both locks are released in onDestroy or when releaseLocks is called.
 */
package com.dravivan.android.player.service

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import androidx.media.MediaBrowserServiceCompat

abstract class BasePlayerService : MediaBrowserServiceCompat() {
    var wifiLock: WifiManager.WifiLock? = null
    var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate() {
        super.onCreate()

        if (Build.MANUFACTURER == "HUAWEI") {
            if (wakeLock == null) {
                wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager?)?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, javaClass.javaClass.simpleName)?.apply {
                    setReferenceCounted(false)
                }
            }

            if (wifiLock == null) {
                wifiLock = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, javaClass.javaClass.simpleName)?.apply {
                    setReferenceCounted(false)
                }
            }
            // timeout for wakelock in case service does not release it
            wakeLock?.let { if (!it.isHeld) it.acquire(30_000_000L) }
            wifiLock?.let { if (!it.isHeld) it.acquire() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseLocks()
    }

    fun releaseLocks() {
        // The isHeld checks let this run again from onDestroy after an earlier call.
        wifiLock?.let { if (it.isHeld) it.release() }
        wakeLock?.let { if (it.isHeld) it.release() }
    }
}
