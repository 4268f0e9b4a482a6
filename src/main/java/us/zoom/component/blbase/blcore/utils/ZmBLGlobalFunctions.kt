package us.zoom.component.blbase.blcore.utils

import android.os.Looper
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.proguard.ZmLog

/**
 * Unspecified, and Main when already on the main thread, run block inline with no time limit;
 * other modes wait at most 300 ms, and null cannot tell a timeout from a block that returned null.
 */
fun <T> runInThreadModeBlocked(threadMode: Int, block: () -> T): T? {
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal ||
        (threadMode == IZmBusinessLineThreadMode.Main.ordinal && Looper.myLooper() == Looper.getMainLooper())) {
        return block()
    }
    // Any mode other than Main uses Dispatchers.Default.
    val job = CoroutineScope(if (threadMode == IZmBusinessLineThreadMode.Main.ordinal) {
        Dispatchers.Main
    } else if (threadMode == IZmBusinessLineThreadMode.Worker.ordinal) {
        Dispatchers.Default
    } else {
        Dispatchers.Default
    }).async { block() }
    // Waits at most 300 ms for the result; on timeout the job is cancelled and null is returned
    return runBlocking(EmptyCoroutineContext) {
        try {
            withTimeout(300L) {
                return@withTimeout job.await()
            }
        } catch (e: TimeoutCancellationException) {
            ZmLog.e(
                "runInThreadModeBlocked",
                "Waiting timeout, maxExecTime=300ms"
            )
            // This does not stop a block already running, since the block never suspends.
            job.cancel()
            null
        }
    }
}

/**
 * Unspecified runs block inline; other modes return without waiting for it.
 */
fun <T> runInThreadModeNonBlocked(threadMode: Int, block: () -> T) {
    if (threadMode == IZmBusinessLineThreadMode.Unspecified.ordinal) {
        block()
        return
    }
    CoroutineScope(if (threadMode == IZmBusinessLineThreadMode.Main.ordinal) {
        Dispatchers.Main
    } else if (threadMode == IZmBusinessLineThreadMode.Worker.ordinal) {
        Dispatchers.Default
    } else {
        Dispatchers.Default
    }).launch { block() }

}
