/*
 * Builds an AndroidMemorySnapshot at a trim-memory call. captureSnapshot reads the process's
 * figures from Debug and Runtime and the device's from ActivityManager, converts them to
 * megabytes, and passes them by position together with the raw level and its readable name from
 * trimLevelName. The object keeps no state beyond its byte constant.
 */
package app.convert

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Debug
import platform.bridge.AndroidMemorySnapshot

object NotificationBuilder {
    /**
     * Bytes per megabyte. Dividing by it truncates, so 3,500,000 bytes gives 3.
     */
    private const val MB = 1024L * 1024L

    /** The app's and the system's memory figures, in megabytes, at a trim-memory call of [level]. */
    @JvmStatic
    fun captureSnapshot(context: Context, level: Int): AndroidMemorySnapshot {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val systemInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
        val debugInfo = Debug.MemoryInfo().also { Debug.getMemoryInfo(it) }
        val runtime = Runtime.getRuntime()
        // totalPss is already in kilobytes, hence the division by 1024 rather than MB. memoryClass
        // and largeMemoryClass are already megabytes and are only widened to Long.
        return AndroidMemorySnapshot(
            level.toLong(),
            trimLevelName(level),
            debugInfo.totalPss / 1024L,
            (runtime.totalMemory() - runtime.freeMemory()) / MB,
            runtime.maxMemory() / MB,
            Debug.getNativeHeapAllocatedSize() / MB,
            Debug.getNativeHeapSize() / MB,
            systemInfo.availMem / MB,
            systemInfo.totalMem / MB,
            systemInfo.lowMemory,
            systemInfo.threshold / MB,
            activityManager.memoryClass.toLong(),
            activityManager.largeMemoryClass.toLong(),
        )
    }

    @JvmStatic
    fun trimLevelName(level: Int): String =
        when (level) {
            // A level not listed here, such as 0, falls to the else branch and reads UNKNOWN(0).
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
            else -> "UNKNOWN($level)"
        }
}
