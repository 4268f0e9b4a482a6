/*
 * Builds the shared device and networking bindings from values the caller passes in: a Volley
 * request queue, an AppInfo snapshot of the host app and device, the given PlayStoreInfo, an HTTP
 * client, a JSON parser and a serializer. The AppInfo block gathers app name, version, battery,
 * connectivity, orientation, screen size and memory into one object. Its values reflect the moment
 * the block runs. A caller-supplied HttpClient takes precedence over the built-in one.
 */
package com.lorrovia.sdk.ubform

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.lorrovia.sdk.ubform.utils.ext.ConnectivityType
import com.lorrovia.sdk.ubform.utils.ext.PhoneOrientation
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.HttpClient
import unnamed.HttpClientImpl
import unnamed.JsonConverter
import unnamed.JsonParser
import unnamed.ModuleBuilder
import unnamed.RetryPolicy
import unnamed.Serializer
import unnamed.SerializerImpl

internal class CommonModule(
    val context: Context,
    val appId: String?,
    val playStoreInfo: PlayStoreInfo,
    val httpClient: HttpClient?
) : (ModuleBuilder) -> Unit {
    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            // Volley.newRequestQueue creates and starts a queue bound to this context.
            single<RequestQueue> { Volley.newRequestQueue(context) }
            single<AppInfo> {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                val packageInfo = packageManager.getPackageInfo(applicationContext.packageName, 0)
                val appName = try {
                    val applicationInfo =
                        packageManager.getApplicationInfo(
                            applicationContext.applicationInfo.packageName,
                            0
                        )
                    packageManager.getApplicationLabel(applicationInfo) as String
                } catch (e: PackageManager.NameNotFoundException) {
                    // When the package lookup fails, the package name stands in for the label.
                    packageInfo.packageName
                }

                // Battery level as a fraction rounded to two decimals, -1 when unknown
                var batteryLevel = -1.0
                // Passing a null receiver returns the last sticky battery broadcast without
                // registering anything, so nothing has to be unregistered. The result is null when
                // no such broadcast exists.
                val batteryIntent =
                    context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                if (batteryIntent != null) {
                    val level = batteryIntent.getIntExtra("level", -1)
                    val scale = batteryIntent.getIntExtra("scale", -1)
                    if (level != -1 && scale != -1) {
                        // Example: level 57 and scale 100 give 0.57, and level 1 and scale 3 give
                        // 0.333..., which rounds half up to 0.33.
                        batteryLevel = BigDecimal.valueOf((level.toFloat() / scale).toDouble())
                            .setScale(2, RoundingMode.HALF_UP)
                            .toDouble()
                    }
                }

                var connectivityType = ConnectivityType.NO_CONNECTION
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // API 23 and later read transports from the active network's capabilities, while
                // older releases use the legacy network type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null) {
                            // Wi-Fi is tested first, so a network reporting both Wi-Fi and
                            // cellular counts as Wi-Fi. Transports other than these three keep
                            // NO_CONNECTION.
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                connectivityType = ConnectivityType.WIFI
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                connectivityType = ConnectivityType.CELLULAR
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                connectivityType = ConnectivityType.ETHERNET
                            }
                        }
                    }
                } else {
                    val network = connectivityManager.activeNetworkInfo
                    if (network != null) {
                        when (network.type) {
                            ConnectivityManager.TYPE_MOBILE -> connectivityType = ConnectivityType.CELLULAR
                            ConnectivityManager.TYPE_WIFI -> connectivityType = ConnectivityType.WIFI
                            ConnectivityManager.TYPE_ETHERNET -> connectivityType = ConnectivityType.ETHERNET
                        }
                    }
                }

                // Any orientation other than portrait, including an undefined one, is reported as
                // landscape.
                val phoneOrientation =
                    if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        PhoneOrientation.PORTRAIT.value
                    } else {
                        PhoneOrientation.LANDSCAPE.value
                    }

                // Width then height in pixels, for example 1080x2340.
                val displaySize =
                    "${context.resources.displayMetrics.widthPixels}x${context.resources.displayMetrics.heightPixels}"

                val freeMemoryInfo = ActivityManager.MemoryInfo()
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(freeMemoryInfo)
                // availMem and totalMem are in bytes, so dividing by 1024 gives kilobytes.
                val freeMemory = freeMemoryInfo.availMem / 1024L

                val totalMemoryInfo = ActivityManager.MemoryInfo()
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(totalMemoryInfo)
                val totalMemory = totalMemoryInfo.totalMem / 1024L

                // usedMemory is total minus available, so 4,194,304 KB total and 1,048,576 KB free
                // give 3,145,728. The two figures come from separate queries taken a moment apart.
                // A null versionName becomes an empty string, and a null appId becomes an empty
                // bundleId.
                AppInfo(
                    name = appName,
                    version = packageInfo.versionName ?: "",
                    bundleId = appId.orEmpty(),
                    batteryLevel = batteryLevel,
                    connectionType = connectivityType.value,
                    phoneOrientation = phoneOrientation,
                    displaySize = displaySize,
                    usedMemory = totalMemory - freeMemory,
                    storedMemory = totalMemory
                )
            }

            single<PlayStoreInfo> { playStoreInfo }

            single<HttpClient> {
                // Without a supplied client, a HttpClientImpl is built from a resolved dependency
                // and a default RetryPolicy.
                httpClient ?: HttpClientImpl(get(), RetryPolicy())
            }

            single<JsonParser>() {
                JsonParser()
            }

            single<Serializer>() {
                // The serializer pairs a new JsonConverter with a resolved dependency.
                SerializerImpl(JsonConverter(), get())
            }

        }
    }
}
