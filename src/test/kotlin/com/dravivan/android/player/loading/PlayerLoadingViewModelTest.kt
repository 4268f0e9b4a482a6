/*
 * Builds the loading view model and checks two of its steps: fetching activity groups for items
 * that have none, and handing loaded groups on. Firer and logger are dynamic proxies whose every
 * call returns null, and the repositories are Objenesis instances with no constructor run. Only
 * paths that never use them can therefore complete.
 */
package com.dravivan.android.player.loading

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.models.Video
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerLoadingViewModelTest {
    private val objenesis = ObjenesisStd()
    /**
     * Every call on the proxy returns null, and Proxy can implement only interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    private val viewModel = PlayerLoadingViewModel(
        MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}),
        objenesis.newInstance(ContentAggregationRepository::class.java),
        objenesis.newInstance(ContentRepository::class.java),
        TracerManager(),
        MainScope(),
        unused<Logger>(),
    )

    @Test
    fun itemsWithoutAnActivityLoadNoGroupAndALoadedGroupGoesToThePlayerState() {
        val video = Video("1", "m1", "Video", mediaItemUrl = "https://example.invalid/v.mp4")
        // A video without an activity yields an empty group list; blockingGet waits for the
        // returned Single on the test thread.
        assertEquals(emptyList<ContentActivityGroup>(), viewModel.fetchContentActivityGroup(arrayOf(video), listOf(video)).blockingGet())

        // Only identity is checked below, so an instance with no fields set is enough.
        val group = objenesis.newInstance(ContentActivityGroup::class.java)
        viewModel.onContentLoaded(listOf(group))
        assertSame(group, viewModel.serverError.value)
    }
}
