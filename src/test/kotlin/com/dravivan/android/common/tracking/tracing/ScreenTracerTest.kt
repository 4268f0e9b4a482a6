/*
 * Runs the tracer manager and the screen tracer against a real Sentry SDK that samples every trace
 * but sends nothing. The first test follows a network child span in and out of the set that
 * TracerManager keeps. The second shows that a screen transaction finishes only after its expected
 * span names are accounted for and its child spans have ended.
 */
package com.dravivan.android.common.tracking.tracing

import io.sentry.NoOpTransportFactory
import io.sentry.Sentry
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ScreenTracerTest {

    @Before
    fun setUp() = Sentry.init {
        it.dsn = "https://key@localhost/1"
        it.tracesSampleRate = 1.0
        it.setTransportFactory(NoOpTransportFactory.getInstance())
    }

    @After
    fun tearDown() = Sentry.close()

    @Test
    fun networkChildSpansAreSharedUntilTheyEnd() {
        val tracerManager = TracerManager()
        val parent = tracerManager.startSpan(HeadspaceSpan.SplashScreenLoad("cold"))
        val child = tracerManager.startChildSpan(HeadspaceSpan.SplashGetProfileChildSpan(parent))

        // The set is read from TracerManager's companion, so it is shared by every instance.
        // Ending the span removes the child from it.
        assertTrue(TracerManager.currentChildSpansWithNetwork.contains(child))
        tracerManager.endSpan(child)
        assertFalse(TracerManager.currentChildSpansWithNetwork.contains(child))
    }

    @Test
    fun screenTransactionClosesOnlyWhenTrackedAndChildSpansAreDone() {
        val screenTracer = ScreenTracer(TracerManager())
        val transaction = screenTracer.startScreenTransaction(
            HeadspaceSpan.SplashScreenLoad("cold"),
            setOf("SplashSetLanguage")
        )
        val child = screenTracer.startChildSpan(HeadspaceSpan.SplashTrackInstall(transaction))

        // Marking the only expected span as skipped is not enough while a child span is still
        // open.
        screenTracer.skipSpan("SplashSetLanguage")
        assertFalse(transaction.span!!.isFinished)
        screenTracer.endSpan(child)
        // Ending the last open child finishes the transaction.
        assertTrue(transaction.span!!.isFinished)
    }
}
