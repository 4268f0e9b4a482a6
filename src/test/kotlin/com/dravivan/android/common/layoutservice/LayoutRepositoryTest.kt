/*
 * Runs LayoutRepository.getLayout under Robolectric against two stored layout rows and checks what
 * it emits. Most of the repository's many constructor arguments come from the any() helper, so
 * only the pieces this path uses are real. Those are a LayoutLocalDataSourceImpl over an in-memory
 * LayoutDao, SharedPrefsDataSource on real SharedPreferences, a UserRepository pointed at those
 * prefs, and a DynamicPlaylistHeaderRepository. Dispatchers.Unconfined starts coroutine work on
 * the calling thread, and toList().blockingGet() collects every emission in order.
 */
package com.dravivan.android.common.layoutservice

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.layoutservice.room.LayoutDao
import com.dravivan.android.common.layoutservice.room.TabLayoutDao
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val objenesis = ObjenesisStd()
    private val logger = mock(Logger::class.java)
    /**
     * The ObjectMapper is made without its constructor, so its fields stay at their JVM defaults.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("layout", Context.MODE_PRIVATE),
        objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java)
    )
    /**
     * UserRepository is also made without a constructor. Its private prefsDataSource field is set
     * by reflection so it reads the same prefs, and renaming that field makes getDeclaredField
     * throw at run time.
     */
    private val userRepository = objenesis.newInstance(UserRepository::class.java).also {
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    /**
     * Two rows under mode-url with slug focus-mode: one whose module type the repository maps, and
     * one whose type it has no repository for.
     */
    private val stored = listOf(
        LayoutEntity("1", "PLAYLIST_LAYOUT_HEADER", "Hello", null, "mode-url", null, "a", "m", null, null, "focus-mode"),
        LayoutEntity("2", "NO_SUCH_MODULE", "Unknown", null, "mode-url", null, "a", "m", null, null, "focus-mode")
    )
    private val layoutDao = object : LayoutDao {
        override fun deleteAll() = Unit
        override suspend fun coDeleteAll() = Unit
        override fun deleteAllByParentUrl(parentUrl: String) = Unit
        override fun getLayoutsByParentUrl(parentUrl: String): LiveData<List<LayoutEntity>> = throw UnsupportedOperationException()
        // Only mode-url has rows; every other parent URL reads as empty.
        override suspend fun getLayoutsByParentUrlSuspend(parentUrl: String) = if (parentUrl == "mode-url") stored else emptyList()
        override fun insert(roomModels: List<LayoutEntity>) = Unit
        override fun insert(roomModel: LayoutEntity) = Unit
        override suspend fun coInsert(roomModel: List<LayoutEntity>) = Unit
        override suspend fun coInsert(roomModel: LayoutEntity) = Unit
        override fun delete(roomModel: LayoutEntity) = Unit
        override fun delete(roomModels: List<LayoutEntity>) = Unit
    }

    /**
     * Returns a Mockito mock when T is an interface or abstract class, and otherwise an instance
     * Objenesis builds without a constructor. T is inferred from each constructor parameter it
     * fills.
     */
    private inline fun <reified T> any(): T =
        if (java.lang.reflect.Modifier.isAbstract(T::class.java.modifiers)) mock(T::class.java) else objenesis.newInstance(T::class.java)

    @Test
    fun aStoredLayoutGivesItsEmptyModulesAndThenTheLoadedOnesAndSkipsTypesWithoutARepository() {
        val repository = LayoutRepository(
            any(), LayoutLocalDataSourceImpl(layoutDao, mock(TabLayoutDao::class.java), "https://host"), any(), userRepository,
            any(), any(), any(), any(), any(), any(), any(), any(), any(), any(), any(), any(), any(),
            StringProvider(context as Application), any(), prefs,
            DynamicPlaylistHeaderRepository(StringProvider(context), userRepository, TimeUtils(logger)),
            any(), any(), any(), any(), any(), any(), any(), any(), any(), any(),
            Dispatchers.Unconfined, logger, any(), any()
        )

        val emissions = repository.getLayout("mode-url").toList().blockingGet()

        // Two emissions of one result each: first an empty-state placeholder, then the loaded
        // module. The unknown row shows up in neither, which is why single() succeeds.
        assertEquals(listOf(true, false), emissions.map { results -> results.single().isEmptyState })
        // The placeholder is the header module with a null item.
        assertEquals(ModeModule.DynamicPlaylistHeaderModule(null), emissions[0].single().module)
        val loaded = emissions[1].single().module as ModeModule.DynamicPlaylistHeaderModule
        assertNotNull(loaded.item?.headerTitle)
        // The loaded module carries the stored row it was built from.
        assertEquals(stored[0], loaded.layoutEntity)
        // After getLayout, the current mode slug is the one on the stored rows.
        assertEquals("focus-mode", repository.getCurrentModeSlug())
    }
}
