/*
 * Builds one lazily created Coil image loader whose network requests go through an OkHttp client
 * with a proxy selector and interceptors. Its memory and disk caches are sized from the device.
 * get returns that shared loader while PLYManager holds a context, and falls back to Coil's
 * app-wide singleton when it does not. prefetchImageAssets enqueues each URL on the shared loader
 * with both caches enabled, pausing between requests. The loader is built on first use and calls
 * PLYManager.requireContext at that moment, so a context must be available by then.
 */
package io.fenteno.views

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.ImageRequest
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import io.fenteno.network.DebugInterceptor
import io.fenteno.network.SafeProxySelector
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.OkHttpClient

internal object CoilImageLoader {

    /**
     * Built on first access, and every later call reuses the same loader and its caches.
     */
    private val instance by lazy {
        imageLoader()
    }

    /**
     * The size is 2% of the space Coil measures for this directory, clamped to 10 to 250 MB. For
     * example, 2% of 1 GB is about 20 MB and is kept, while 2% of 20 GB is 400 MB and is capped at
     * 250 MB.
     */
    private fun diskCache(): DiskCache {
        return DiskCache.Builder()
            .directory(PLYManager.requireContext().cacheDir.resolve("fenteno_image_cache"))
            .maxSizePercent(0.02)
            .minimumMaxSizeBytes(10L * 1024 * 1024) // 10MB
            .maximumMaxSizeBytes(250L * 1024 * 1024) // 250MB
            .build()
    }

    private fun httpClient(): Call.Factory {
        return OkHttpClient.Builder()
            .proxySelector(SafeProxySelector.instance)
            .addInterceptor(PLYManager.analyticsInterceptor)
            .apply {
                addInterceptor(DebugInterceptor().floconInterceptor())
            }
            .build()
    }

    /**
     * The cache gets a quarter of the app's memory class. With the 256 MB fallback this is 0.25 ×
     * 256 × 1024 × 1024 = 67,108,864 bytes (64 MB).
     */
    private fun memoryCache(): MemoryCache {
        val context = PLYManager.requireContext()
        return MemoryCache.Builder()
            .maxSizeBytes((0.25 * (maxMemoryMb(context) * 1024L * 1024L)).toLong())
            .build()
    }

    // Memory class of the app in MB, 256 when it cannot be read
    private fun maxMemoryMb(context: Context): Int = try {
        val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
        // Apps that request a large heap use the larger class, so the cache grows with the heap
        // the app is allowed.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
            activityManager.largeMemoryClass
        } else {
            activityManager.memoryClass
        }
    } catch (_: Exception) {
        256
    }

    /**
     * The call factory and cache builders are passed as lambdas, and Coil invokes them when it
     * needs them.
     */
    private fun imageLoader(): ImageLoader = ImageLoader.Builder(PLYManager.requireContext())
        .components {
            add(OkHttpNetworkFetcherFactory(callFactory = { httpClient() }))
            add(p5.e_2())
        }
        .memoryCache { memoryCache() }
        .diskCache { diskCache() }
        .build()

    internal fun get(from: Context): ImageLoader {
        return if (PLYManager.safeContext == null) SingletonImageLoader.get(from)
        else instance
    }

    suspend fun prefetchImageAssets(urls: List<String>) {
        PLYLogger.internalLog("Pre-fetching image assets: $urls")
        val context = PLYManager.requireContext()
        urls.forEach { url ->
            val request = ImageRequest.Builder(context).apply {
                data(url)
                memoryCachePolicy(coil3.request.CachePolicy.ENABLED)
                diskCachePolicy(coil3.request.CachePolicy.ENABLED)
            }.build()

            // enqueue returns at once while the loader downloads in the background and fills both
            // caches, so later loads of the same URL can be served from cache.
            instance.enqueue(request)
            // Because delay suspends, 10 URLs take about one second to enqueue, and cancelling the
            // caller stops the loop at the next pause.
            delay(100L) // small delay between each image
        }
    }

}
