/*
 * Tests the today layout repository with Mockito mocks whose default answers route the two suspend
 * fetches to lambdas. The remote source returns whatever the test supplies, and the local source
 * returns one cached entity. Dispatchers.Unconfined keeps the flow on the calling thread, so
 * runBlocking with toList collects every emitted state.
 */
package com.dravivan.android.today

import com.dravivan.android.common.layoutservice.LayoutLocalDataSource
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource
import com.dravivan.android.common.layoutservice.response.LayoutResponse
import com.dravivan.android.common.layoutservice.response.ModuleDescriptor
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.today.layout.TodayLayoutRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.mock

class TodayLayoutRepositoryImplTest {

    private val url = "https://layout/today"
    private val cached = listOf(LayoutEntity("c", "GREETING", "cached", null, url, null, "a", "m", null, null, "today"))

    private fun repository(remote: () -> LayoutResponse) = TodayLayoutRepositoryImpl(
        Dispatchers.Unconfined,
        mock(LayoutRemoteDataSource::class.java) { if (it.method.name == "getLayoutSuspend") remote() else null },
        mock(LayoutLocalDataSource::class.java) { if (it.method.name == "getLayoutsByParentUrlSuspend") cached else null },
    )

    @Test
    fun networkModulesBecomeEntitiesUnderTheRequestedUrl() = runBlocking {
        val descriptor = ModuleDescriptor("m1", "BIG_CARD", "Card", "https://card", "DARK", "a1", "k1", null)
        val states = repository { LayoutResponse("l", "today-slug", null, null, null, listOf(descriptor)) }
            .getLayoutEntities(url).toList()

        assertTrue(states.first() is LoadableData.Loading)
        val entity = (states.last() as LoadableData.Success).value.single()
        // The entity copies the descriptor's values, inserts the requested url after the card url,
        // and ends with the response's slug, today-slug.
        assertEquals(LayoutEntity("m1", "BIG_CARD", "Card", "https://card", url, "DARK", "a1", "k1", null, null, "today-slug"), entity)
    }

    @Test
    fun failedOrEmptyNetworkLayoutFallsBackToTheDiskCache() = runBlocking {
        // A thrown IOException and a response with no modules both end in Success with the cached
        // list, so neither one surfaces as an error.
        val failed = repository { throw IOException("offline") }.getLayoutEntities(url).toList()
        val empty = repository { LayoutResponse("l", "s", null, null, null, emptyList()) }.getLayoutEntities(url).toList()

        assertEquals(LoadableData.Success(cached), failed.last())
        assertEquals(LoadableData.Success(cached), empty.last())
    }
}
