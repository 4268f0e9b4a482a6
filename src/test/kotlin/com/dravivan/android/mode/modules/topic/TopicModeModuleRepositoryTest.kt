/*
 * Checks that the topic module repository stores fetched topics under the layout entity's slug and
 * gives them back when a later fetch fails. It also checks that a failed fetch gives no item when
 * nothing is stored, and that a language change clears stored topics. A map-backed fake DAO keeps
 * one item per slug, and every repository built here shares it. So a fetch by one repository is
 * seen by another repository's failed fetch.
 */
package com.dravivan.android.mode.modules.topic

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleApi
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleLocalDataSource
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleNetwork
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRemoteDataSource
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleTopicItem
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemDb
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemMapper
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicModeModuleRepositoryTest {
    /**
     * Returns a dynamic proxy for interface T whose every method returns null. A method with a
     * primitive return type would throw NullPointerException on unboxing. So these proxies serve
     * only collaborators whose calls return objects or are never made.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * No user id is written to these preferences, and the API stub checks only the URL.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("topic-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    /**
     * The user repository is built through its real constructor. Its telephony manager comes from
     * the test application's system services.
     */
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )
    /**
     * Stored items are keyed by slug. JUnit makes a new test instance for each test, so each test
     * starts with an empty map.
     */
    private val stored = mutableMapOf<String, TopicModeModuleItemDb>()
    private val dao = object : TopicModeModuleDao {
        override fun deleteAll() = stored.clear()
        override suspend fun getTopicModeModule(slug: String) = stored[slug]
        override fun insert(roomModels: List<TopicModeModuleItemDb>) = Unit
        override fun insert(roomModel: TopicModeModuleItemDb) = Unit
        override suspend fun coInsert(roomModel: List<TopicModeModuleItemDb>) = Unit
        // Only the single-item suspend insert stores anything, and the other writes do nothing. So
        // the first test passes only if the repository saves through this call.
        override suspend fun coInsert(roomModel: TopicModeModuleItemDb) { stored[roomModel.slug] = roomModel }
        override fun delete(roomModel: TopicModeModuleItemDb) = Unit
        override fun delete(roomModels: List<TopicModeModuleItemDb>) = Unit
    }
    private val entity = LayoutEntity("t1", "TOPICS", "", "https://layout/topics", null, null, "", "", null, null, "sleep")
    /**
     * A topic with id 7, which is the id the first test expects back.
     */
    private val topic = TopicModeModuleTopicItem("7", "Sleep", "Rest", "SLEEP", null, null, null, "sleep", "h", "m", 1, "i")

    private fun repository(answer: () -> TopicModeModuleNetwork) = TopicModeModuleRepository(
        TopicModeModuleLocalDataSource(dao),
        TopicModeModuleRemoteDataSource(object : TopicModeModuleApi {
            // The answer is produced before the URL check, so a throwing answer skips the check.
            override suspend fun getTopicModeModule(url: String, userId: String) =
                answer().also { assertEquals("https://layout/topics", url) }
        }, ErrorManager(Gson(), unused<Logger>())),
        userRepository,
        TopicModeModuleItemMapper()
    )

    /**
     * Casts to the topic section and returns its item, which may be null.
     */
    private fun itemOf(module: ModeModule) = (module as ModeModule.TopicSection).item

    @Test
    fun fetchedTopicsAreStoredUnderTheSlugAndGivenBackWhenTheNextFetchFails() = runBlocking {
        val fetched = itemOf(repository { TopicModeModuleNetwork("Explore", listOf(topic)) }.getDataForModule(entity, 0))
        assertEquals("Explore", fetched?.title)
        assertEquals(listOf("7"), fetched?.topics?.map { it.id })

        // A new repository whose fetch fails returns the same item, read from the shared DAO under
        // slug sleep.
        assertEquals(fetched, itemOf(repository { throw IOException("offline") }.getDataForModule(entity, 0)))
    }

    @Test
    fun aFailedFetchWithNothingStoredGivesNoTopicsAndALanguageChangeClearsThem() = runBlocking {
        val offline = repository { throw IOException("offline") }
        // With nothing stored, a failed fetch gives a null item rather than an error.
        assertNull(itemOf(offline.getDataForModule(entity, 0)))

        repository { TopicModeModuleNetwork("Explore", listOf(topic)) }.getDataForModule(entity, 0)
        // Clearing through the offline repository empties what the fetching repository stored,
        // because both share the DAO.
        offline.clearLanguageSpecificData()
        assertNull(itemOf(offline.getDataForModule(entity, 0)))
    }
}
