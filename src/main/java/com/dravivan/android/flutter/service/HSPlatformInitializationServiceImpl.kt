/*
 * Starts a timer coroutine as soon as the service is constructed, then waits for setupComplete.
 * setupComplete finishes setup through the helper, answers the caller with success, cancels the
 * timer and ends the tracing span. If the timer runs out first, it logs an error, ends the span
 * and calls onSetupTimeout.
 */
package com.dravivan.android.flutter.service

import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.helper.SetupCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dravivan.android.flutter.pigeon.HSPlatformInitializationService
import com.dravivan.android.flutter.pigeon.SetupCompleteCallback

class HSPlatformInitializationServiceImpl(
    val flutterInitializationHelper: FlutterInitializationServiceHelper,
    val tracingSpan: TracingSpan,
    context: CoroutineContext,
    val logger: Logger,
    val setupCallback: SetupCallback,
) : HSPlatformInitializationService {
    // Reports a timeout unless setup completes within 30 seconds and cancels this job.
    val timeoutJob: Job = CoroutineScope(context).launch {
        try {
            // The wait is 30 * 1000 = 30,000 ms.
            delay(timeMillis = 30 * 1000)
            logger.error("HSPlatformInitializationService timed out")
            tracingSpan.tracer.endSpan(tracingSpan.span)
            setupCallback.onSetupTimeout()
        } catch (e: CancellationException){
            logger.remote("FLUTTER_TAG", "HSPlatformInitializationService setupComplete")
        } catch (e: Exception){
            // Other failures are ignored.
        }
    }

    override fun setupComplete(callback: SetupCompleteCallback) {
        flutterInitializationHelper.completeSetup()
        callback.invoke(Result.success(Unit))
        // Cancelling here is what routes the timer coroutine into its CancellationException
        // branch.
        timeoutJob.cancel()
        tracingSpan.tracer.endSpan(tracingSpan.span)
    }
}
