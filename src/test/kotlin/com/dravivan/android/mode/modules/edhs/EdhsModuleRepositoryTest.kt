/*
 * Checks that EdhsModuleRepository stores a fetched module in Room, returns that stored copy when
 * a later fetch fails, and drops it once language-specific data is cleared. Collaborators are made
 * by Objenesis, which skips constructors. Only the private fields the test needs are then set by
 * reflection, and every other field stays null. The user repository, favorites repository and
 * user-id lookup all read the same shared preferences, so the user id written at the start of the
 * test is the one placed into the request URL. Every repository built in a test shares one
 * in-memory database, which is what lets the second, failing repository return the first one's
 * result.
 */
package com.dravivan.android.mode.modules.edhs

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigInitState
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.edhs.data.EdhsLocalDataSource
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository
import com.dravivan.android.mode.modules.edhs.data.EdhsRemoteDataSource
import com.dravivan.android.mode.modules.edhs.data.mapper.EdhsMapper
import com.dravivan.android.mode.modules.edhs.data.network.EdhsApi
import com.dravivan.android.mode.modules.edhs.data.network.EdhsNetwork
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Application that Room and SharedPreferences need, so the test runs on
 * the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class EdhsModuleRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The in-memory database lives only as long as this test instance and is closed in close().
     * allowMainThreadQueries lets DAO calls made from the blocking test thread go through without
     * Room rejecting them.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Objenesis creates instances without running any constructor, so each field of such an object
     * is null, zero or false until reflection sets it.
     */
    private val objenesis = ObjenesisStd()
    /**
     * One preferences source is shared by the user repository and the favorites repository, so
     * values written in the test are visible to both. Its ObjectMapper is built without its
     * constructor.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("edhs", Context.MODE_PRIVATE), objenesis.newInstance(ObjectMapper::class.java)
    )
    /**
     * Only prefsDataSource is set on this user repository, so the user id it returns comes from
     * the shared preferences written in the test.
     */
    private val userRepository = objenesis.newInstance(UserRepository::class.java).also {
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    /**
     * Sets a private field by name on the receiver and returns the receiver, so calls can be
     * chained. getDeclaredField looks only at the runtime class itself, so a field declared in a
     * superclass would throw NoSuchFieldException.
     */
    private fun <T : Any> T.with(field: String, value: Any): T = also {
        it.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(it, value)
    }

    // Statsig is still starting, so every feature reads as off.
    private val statsigManager = objenesis.newInstance(StatsigManager::class.java)
        .with("statsigWrapper", object : StatsigWrapper() { override fun isInitialized() = false })
        .with("initState", StatsigInitState.INITIALIZING)
        .with("waiting", java.util.concurrent.ConcurrentLinkedQueue<() -> Unit>())
    /**
     * The experimenter chain ends in the still-initializing Statsig manager above, and its logger
     * is a Mockito mock that records calls and does nothing.
     */
    private val experimenterManager = objenesis.newInstance(ExperimenterManager::class.java).with(
        "statsigExperimenter",
        objenesis.newInstance(StatsigExperimenter::class.java).with("statsigManager", statsigManager).with("logger", mock(Logger::class.java))
    )
    /**
     * The tile mapper gets a ContentRepository and a FavoritesRepository, each made without its
     * constructor and given a single field that points at the shared user repository or the shared
     * preferences.
     */
    private val contentTileMapper = ContentTileMapper(
        objenesis.newInstance(ContentRepository::class.java).also {
            ContentRepository::class.java.getDeclaredField("userRepository").apply { isAccessible = true }.set(it, userRepository)
        },
        objenesis.newInstance(FavoritesRepository::class.java).also {
            FavoritesRepository::class.java.getDeclaredField("sharedPrefsDataSource").apply { isAccessible = true }.set(it, prefs)
        },
        StringProvider(app), ContentTagsMapper(Gson()), experimenterManager
    )
    /**
     * A single mocked logger is passed to the error manager, TimeUtils and the repository.
     */
    private val logger = mock(Logger::class.java)
    private val entity = LayoutEntity("e1", "EDHS", "", "https://layout/edhs/\${userId}", null, null, "", "", null, null, "edhs")

    /**
     * JUnit creates a new instance for each test, so each test also gets a new database, and this
     * closes it afterwards.
     */
    @After
    fun close() = database.close()

    /**
     * Builds a repository whose API call passes the requested URL to answer, which either returns
     * a network response or throws. Each call makes a new repository, but every one of them uses
     * the same database DAO, so a module stored by one can be read by the next.
     */
    private fun repository(answer: (String) -> EdhsNetwork) = EdhsModuleRepository(
        EdhsRemoteDataSource(object : EdhsApi {
            override suspend fun getEdhs(url: String) = answer(url)
        }, ErrorManager(Gson(), logger)),
        EdhsLocalDataSource(database.edhsDao()),
        userRepository, TimeUtils(logger), contentTileMapper, DynamicFontManager(app.resources), logger,
        EdhsMapper(ContentTileDomainMapper())
    )

    /**
     * The cast throws ClassCastException if the repository returns any module type other than
     * EdhsModule.
     */
    private fun itemOf(module: ModeModule) = (module as ModeModule.EdhsModule).item

    @Test
    fun fetchedModuleIsStoredAndGivenBackWhenTheNextFetchFailsUntilTheLanguageChanges() = runBlocking {
        // The user id fills the URL template. Because the user is not a subscriber, the
        // subscriber-only tile below is expected to come back locked.
        prefs.write(Preferences.UserId, "u7")
        prefs.write(Preferences.IsSubscriber, false)
        val fetched = itemOf(repository { url ->
            assertEquals("https://layout/edhs/u7", url)
            // The third argument becomes the subtitle. The single tile is subscriber content with
            // contentId "42".
            EdhsNetwork("d1", "EDHS", "Today", "Daily", listOf(ContentTileNetwork(id = "t1", contentId = "42", title = "Calm", isSubscriberContent = true)))
        }.getDataForModule(entity, 3))
        // The subtitle and content id are copied from the network response: "Today" and "42".
        assertEquals("Today" to "42", fetched?.subtitle to fetched?.content?.contentId)
        // The tile is locked because subscriber content is shown to a non-subscriber. Its position
        // is 3, the second argument passed to getDataForModule.
        assertEquals(true to 3, fetched?.content?.isLocked to fetched?.content?.contentPosition)

        // This repository's API always throws. An equal item can therefore only have come from the
        // database row written by the first fetch.
        val offline = repository { throw IOException("offline") }
        assertEquals(fetched, itemOf(offline.getDataForModule(entity, 3)))
        // After the stored data is cleared, the fetch still fails and there is nothing left to
        // fall back on, so the item is null.
        offline.clearLanguageSpecificData()
        assertNull(itemOf(offline.getDataForModule(entity, 3)))
    }
}
