/*
 * Tests the platform initialization service. A setupComplete message from Dart marks the helper as
 * set up and loaded, and stops the timeout. With no message, the timeout callback fires once the
 * test clock passes thirty seconds. The helper runs on an unconfined dispatcher, so its state
 * updates at once. The timeout runs on a test dispatcher whose clock moves only when advanced.
 */
package com.dravivan.android.flutter.service

import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelperImpl
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.HSPlatformInitializationService
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.StandardMessageCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HSPlatformInitializationServiceImplTest {
    private val helper = FlutterInitializationServiceHelperImpl(Dispatchers.Unconfined)
    private val dispatcher = StandardTestDispatcher()
    private var timeouts = 0
    /**
     * Built once per test instance, so each test gets a new service, helper and counter. The
     * second test shows that the timeout starts without any further call.
     */
    private val service = HSPlatformInitializationServiceImpl(
        helper, TracingSpan(TracerManager(), HeadspaceSpan.FlutterEngineInit()), dispatcher, mock(Logger::class.java),
    ) { timeouts++ }

    @Test
    fun setupCompleteFromFlutterCompletesTheSetupAndStopsTheTimeout() {
        val executor = DartExecutor()
        HSPlatformInitializationService.setUp(executor, service)
        var reply: Any? = null
        executor.dispatchMessage(
            "dev.flutter.pigeon.hs_platform_services.HSPlatformInitializationService.setupComplete",
            StandardMessageCodec.INSTANCE.encodeMessage(listOf<Any?>()),
        ) { reply = StandardMessageCodec.INSTANCE.decodeMessage(it) }

        assertEquals(listOf(null), reply)
        assertEquals(true, helper.isSetupComplete().value)
        assertEquals(true, helper.isServiceLoaded().value)
        // 31 seconds is past the limit, so a count of zero shows that completion cancelled the
        // timeout.
        dispatcher.scheduler.advanceTimeBy(31_000)
        assertEquals(0, timeouts)
    }

    @Test
    fun noSetupWithinThirtySecondsReportsATimeout() {
        dispatcher.scheduler.advanceTimeBy(29_000)
        assertEquals(0, timeouts)
        // 29 plus 2 puts the clock at 31 seconds, just past the limit, and the callback has fired
        // exactly once.
        dispatcher.scheduler.advanceTimeBy(2_000)
        assertEquals(1, timeouts)
        assertEquals(false, helper.isSetupComplete().value)
    }
}
