/*
 * Tests LayoutLocalDataSourceImpl and ResponseToEntityMapper on the plain JVM. Hand-written
 * objects stand in for the Room DAOs: the layout DAO appends a label to calls for each bulk delete
 * or list insert, so the test can assert their order, while the tab DAO does nothing. The first
 * test covers the three default tabs built from an API host and a slug, and that saving deletes a
 * parent URL's layouts before inserting. The second maps LayoutResponse to layout and tab
 * entities, including empty and null module lists.
 */
package com.dravivan.android.common.layoutservice

import androidx.lifecycle.LiveData
import com.dravivan.android.common.layoutservice.mappers.ResponseToEntityMapper
import com.dravivan.android.common.layoutservice.response.LayoutResponse
import com.dravivan.android.common.layoutservice.response.ModuleDescriptor
import com.dravivan.android.common.layoutservice.response.TabAssets
import com.dravivan.android.common.layoutservice.room.LayoutDao
import com.dravivan.android.common.layoutservice.room.TabLayoutDao
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LayoutDataSourcesTest {
    /**
     * Ordered log of DAO calls. JUnit makes a new test instance per method, so every test starts
     * with an empty list.
     */
    private val calls = mutableListOf<String>()

    private val layoutDao = object : LayoutDao {
        override fun deleteAll() { calls += "deleteAll" }
        override suspend fun coDeleteAll() { calls += "coDeleteAll" }
        override fun deleteAllByParentUrl(parentUrl: String) { calls += "delete $parentUrl" }
        // LiveData queries throw, so any path that reaches them fails the test immediately.
        override fun getLayoutsByParentUrl(parentUrl: String): LiveData<List<LayoutEntity>> = throw UnsupportedOperationException()
        override suspend fun getLayoutsByParentUrlSuspend(parentUrl: String): List<LayoutEntity> = emptyList()
        // Only the list insert is logged, with its size, so saving an empty list still shows up as
        // insert 0.
        override fun insert(roomModels: List<LayoutEntity>) { calls += "insert ${roomModels.size}" }
        override fun insert(roomModel: LayoutEntity) = Unit
        override suspend fun coInsert(roomModel: List<LayoutEntity>) = Unit
        override suspend fun coInsert(roomModel: LayoutEntity) = Unit
        override fun delete(roomModel: LayoutEntity) = Unit
        override fun delete(roomModels: List<LayoutEntity>) = Unit
    }

    private val tabLayoutDao = object : TabLayoutDao {
        override fun deleteAll() = Unit
        override suspend fun coDeleteAll() = Unit
        override fun findByTitle(title: String): LiveData<TabLayoutEntity> = throw UnsupportedOperationException()
        override suspend fun getLayoutsBySlug(slug: String): List<TabLayoutEntity> = emptyList()
        override fun insert(roomModels: List<TabLayoutEntity>) = Unit
        override fun insert(roomModel: TabLayoutEntity) = Unit
        override suspend fun coInsert(roomModel: List<TabLayoutEntity>) = Unit
        override suspend fun coInsert(roomModel: TabLayoutEntity) = Unit
        override fun delete(roomModel: TabLayoutEntity) = Unit
        override fun delete(roomModels: List<TabLayoutEntity>) = Unit
    }

    /**
     * Every field is derived from id, so descriptor("1") has url u/1. The mapping test expects
     * tabIconID 1 with TabAssets(1, 2).
     */
    private fun descriptor(id: String) =
        ModuleDescriptor(id, "HERO", "Title $id", "u/$id", "DARK", "a$id", "m$id", TabAssets(1, 2))

    @Test
    fun defaultTabsPointAtTheApiHostAndSavingReplacesTheLayoutsOfTheUrl() {
        val local = LayoutLocalDataSourceImpl(layoutDao, tabLayoutDao, "https://host")

        val tabs = local.getDefaultValues("slug-1")
        // Exactly three default tabs, in the order today, explore, profile.
        assertEquals(listOf("today", "explore", "profile"), tabs.map { it.marketingId })
        // The first tab's URL is the host followed by the dynamic-playlist layout path.
        assertEquals("https://host/layout/v1/layout/dynamic-playlist", tabs[0].url)
        // Every default tab takes the slug passed in and the LIGHT theme.
        assertTrue(tabs.all { it.slug == "slug-1" && it.theme == "LIGHT" })

        // Even with nothing to insert, the URL's old layouts are deleted first and then the empty
        // list is inserted, as the logged order shows.
        local.saveLayoutsByParentUrl(emptyList(), "mode-url")
        assertEquals(listOf("delete mode-url", "insert 0"), calls)
    }

    @Test
    fun responsesMapToEntitiesAndALayoutWithoutModulesIsAnError() {
        val mapper = ResponseToEntityMapper()
        val response = LayoutResponse("r", "meditate-mode", null, null, null, listOf(descriptor("1"), descriptor("2")))

        // blockingGet waits for the Single. Each entity keeps its descriptor's id and takes its
        // slug from the response and its parentUrl from the argument.
        val entities = mapper.mapResponseToEntity(response, "parent").blockingGet()
        assertEquals(listOf("1", "2"), entities.map { it._id })
        assertTrue(entities.all { it.slug == "meditate-mode" && it.parentUrl == "parent" && it.tabIconID == 1 })

        // An empty module list is reported as an IOException through the Single's error channel,
        // not thrown from the call.
        mapper.mapResponseToEntity(LayoutResponse("r", "s", null, null, null, emptyList()))
            .test().assertError(IOException::class.java)

        // A null module list gives an empty tab list rather than an error, unlike the layout
        // mapping above.
        assertEquals(emptyList<TabLayoutEntity>(), mapper.mapResponseToTabEntity(LayoutResponse("r", "s", null, null, null, null)))
        // A tab entity takes its url from the descriptor's url, u/1 for the first.
        assertEquals("u/1", mapper.mapResponseToTabEntity(response).first().url)
    }
}
