/*
 * Checks four behaviours of the recent module repository. It maps fetched tiles into positioned
 * items, replaces what it stored for the slug, gives the stored tiles back when a fetch fails, and
 * drops them on a language change. Most collaborators are created without their constructors, and
 * only the fields the mapping path needs are set by reflection. Storage is a list-backed fake DAO,
 * and each repository built here shares that DAO, so rows written by one repository are read by
 * the next.
 */
package com.dravivan.android.mode.modules.recent

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.featuredrecent.data.room.Recent
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao
import com.dravivan.android.mode.modules.recent.data.RecentApi
import com.dravivan.android.mode.modules.recent.data.RecentLocalDataSource
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository
import com.dravivan.android.mode.modules.recent.data.RecentNetwork
import com.dravivan.android.mode.modules.recent.data.RecentRemoteDataSource
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentModuleRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val logger = mock(Logger::class.java)
    private val objenesis = ObjenesisStd()
    /**
     * The preferences hold user id user-1 and are shared by the user and favorites repositories
     * below.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("recent", Context.MODE_PRIVATE), objenesis.newInstance(ObjectMapper::class.java)
    ).also { it.write(Preferences.UserId, "user-1") }
    private val userRepository = objenesis.newInstance(UserRepository::class.java).also {
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    /**
     * The content repository gets only its user repository. Every other field keeps its default,
     * which is null for objects.
     */
    private val contentRepository = objenesis.newInstance(ContentRepository::class.java).also {
        ContentRepository::class.java.getDeclaredField("userRepository").apply { isAccessible = true }.set(it, userRepository)
    }
    private val favorites = objenesis.newInstance(FavoritesRepository::class.java).also {
        FavoritesRepository::class.java.getDeclaredField("sharedPrefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    /**
     * Sets a field declared on the receiver's own runtime class, not on a superclass. It returns
     * the receiver so that calls can be chained.
     */
    private fun <T : Any> T.with(field: String, value: Any): T =
        also { javaClass.getDeclaredField(field).apply { isAccessible = true }.set(it, value) }

    /** Statsig ready but failing every gate, so no feature (the played label) is on. */
    private val gateless = object : StatsigWrapper() {
        override fun isInitialized() = true
        // Any gate check throws, with the gate's name as the message.
        override fun checkGate(gateName: String): Boolean = throw IllegalArgumentException(gateName)
    }
    /**
     * Builds the experimenter chain down to the gate wrapper. At each level, only the logger and
     * the next link are set.
     */
    private val experimenter = objenesis.newInstance(ExperimenterManager::class.java).with(
        "statsigExperimenter",
        objenesis.newInstance(StatsigExperimenter::class.java).with("logger", logger)
            .with("statsigManager", objenesis.newInstance(StatsigManager::class.java).with("statsigWrapper", gateless))
    )
    private val mapper = ContentTileMapper(
        contentRepository, favorites, StringProvider(app), ContentTagsMapper(Gson()),
        experimenter
    )
    /**
     * The rows act as the stored table. Inserts append without replacing a row with the same id,
     * and deletes remove rows by equality.
     */
    private val rows = mutableListOf<Recent>()
    private val dao = object : RecentDao {
        override fun deleteAll() = rows.clear()
        override suspend fun deleteRecentBySlug(slug: String) { rows.removeAll { it.slug == slug } }
        override suspend fun getRecent(id: String) = rows.firstOrNull { it.id == id }
        override suspend fun getRecentBySlug(slug: String) = rows.filter { it.slug == slug }
        override fun insert(roomModels: List<Recent>) { rows += roomModels }
        override fun insert(roomModel: Recent) { rows += roomModel }
        override suspend fun coInsert(roomModel: List<Recent>) { rows += roomModel }
        override suspend fun coInsert(roomModel: Recent) { rows += roomModel }
        override fun delete(roomModel: Recent) { rows -= roomModel }
        override fun delete(roomModels: List<Recent>) { rows -= roomModels.toSet() }
    }
    /**
     * A layout entity with id m7, type RECENT and slug sleep. Its id becomes each item's
     * collection id.
     */
    private val entity = LayoutEntity("m7", "RECENT", "", "https://layout/recent", null, null, "", "", null, null, "sleep")

    private fun repository(answer: (String, String) -> RecentNetwork) = RecentModuleRepository(
        RecentLocalDataSource(dao),
        RecentRemoteDataSource(object : RecentApi {
            // Hands the requested URL and user id to the test's lambda, which returns the network
            // answer or throws.
            override suspend fun getRecent(url: String, userId: String) = answer(url, userId)
        }, ErrorManager(Gson(), logger)),
        userRepository, mapper, logger, ContentTileDomainMapper()
    )

    /**
     * Casts to the recent module and requires its item list to be non-null.
     */
    private fun itemsOf(module: ModeModule) = (module as ModeModule.RecentModule).item!!

    @Test
    fun fetchedTilesReplaceTheStoredOnesAreGivenBackOfflineAndGoOnLanguageChange() = runBlocking {
        // A row is seeded under slug sleep before any fetch, built from a tile with id old.
        rows += Recent("sleep_old", "sleep", ContentTileNetwork(id = "old").toDomainObject().toDatabaseObject())
        val tiles = listOf(
            ContentTileNetwork(id = "t1", contentId = "11", title = "Unwind"),
            ContentTileNetwork(id = "t2", contentId = "12", title = "Rest")
        )
        val fetched = itemsOf(repository { url, userId ->
            assertEquals("https://layout/recent" to "user-1", url to userId)
            RecentNetwork(tiles)
        }.getDataForModule(entity, 3))
        // Items keep the order of the fetched tiles and take positions 0 and 1. All of them carry
        // the index 3 passed in and the entity id m7.
        assertEquals(listOf("11", "12"), fetched.map { it.contentId })
        assertEquals(listOf(0, 1), fetched.map { it.contentPosition })
        assertEquals(listOf(3 to "m7"), fetched.map { it.collectionIndex to it.collectionId }.distinct())

        val offline = repository { _, _ -> throw IOException("offline") }
        // A failing fetch gives back exactly the fetched items, without the seeded old tile.
        assertEquals(fetched, itemsOf(offline.getDataForModule(entity, 3)))
        offline.clearLanguageSpecificData()
        // After clearing, a failing fetch gives an empty list rather than a missing item.
        assertEquals(emptyList<Any>(), itemsOf(offline.getDataForModule(entity, 3)))
    }
}
