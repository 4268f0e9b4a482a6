/*
 * Checks the "content pause" event PlayerTracking fires for local content, through a
 * MindfulTracker subclass that records each fired event instead of passing it on. Collaborators
 * the tracked path does not use are null-returning proxies or constructor-less Objenesis
 * instances. The tests pin how playback position and duration become the consumed percentage and
 * playback milliseconds.
 */
package com.dravivan.android.player.tracking

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContentConsumed
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.LocalContentContractObject
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.ModuleContentService
import com.dravivan.android.player.models.LocalContent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTrackingTest {
    private val objenesis = ObjenesisStd()
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    private val fired = mutableListOf<Pair<String, List<ContractObject>>>()
    /**
     * Overriding fireEvent captures each name with its contract objects, and the proxy
     * MindfulFirer never receives them.
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) {
            fired += eventName to eventData
        }
    }
    /**
     * Dispatchers.Unconfined starts coroutines in the calling thread, so work the tracking
     * launches has run before runBlocking returns.
     */
    private val tracking = PlayerTracking(
        tracker, UserLanguageRepository(), objenesis.newInstance(ErrorManager::class.java),
        TimeUtils(unused<Logger>()), objenesis.newInstance(AppLifecycleEventTracker::class.java),
        objenesis.newInstance(ContentInteractor::class.java), objenesis.newInstance(ExperimenterManager::class.java),
        objenesis.newInstance(ModuleContentService::class.java), Dispatchers.Unconfined,
    )
    private val item = LocalContent("Breathe", 1, 2, 3, 4, 5)

    private fun consumed(durationMs: Long, positionMs: Long): ActivityContentConsumed {
        runBlocking { tracking.trackActivityContentConsumed(item, null, durationMs, positionMs, ActivityStatus.Pause, null) }
        // single() fails the test unless exactly one event was fired.
        val (name, contracts) = fired.single()
        assertEquals("content pause", name)
        // Contract 0 carries the consumed-content values and contract 1 the local content, and the
        // test depends on that order.
        assertTrue(contracts[1] is LocalContentContractObject)
        return contracts[0] as ActivityContentConsumed
    }

    @Test
    fun pauseIsTrackedWithTheTruncatedPercentAndPosition() {
        // 59,999 of 60,000 ms is 99.998 percent, truncated to 99 rather than rounded to 100; the
        // position itself is reported unchanged.
        val event = consumed(durationMs = 60_000, positionMs = 59_999)
        assertEquals("99", event.trackingMap["content_percentage_consumed"])
        assertEquals("59999", event.trackingMap["playback_ms"])
    }

    @Test
    fun positionPastTheEndCountsAsTheWholeContent() {
        // A 90,000 ms position past the 60,000 ms end is capped, giving 100 percent and 60000 ms
        // of playback.
        val event = consumed(durationMs = 60_000, positionMs = 90_000)
        assertEquals("100", event.trackingMap["content_percentage_consumed"])
        assertEquals("60000", event.trackingMap["playback_ms"])
    }

    @Test
    fun zeroDurationReportsNoProgress() {
        // With zero duration the percentage is reported as 0, whatever the 5,000 ms position.
        assertEquals("0", consumed(durationMs = 0, positionMs = 5_000).trackingMap["content_percentage_consumed"])
    }
}
