/*
 * Checks that the mode buttons repository keeps the modes of a fetched menu and drops the today
 * entry. It also checks that the buttons are stored through a Room DAO and given back when the
 * menu fails or yields nothing new. A fake remote source answers every menu call from a lambda.
 * Each call to the repository helper builds a new repository over the same local source, so stored
 * rows carry over from one repository to the next.
 */
package com.dravivan.android.mode.modules.modesbuttons

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.database.ExperimenterRoomDatabase
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource
import com.dravivan.android.common.layoutservice.response.LayoutResponse
import com.dravivan.android.common.layoutservice.response.ModuleDescriptor
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonMapper
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao_Impl
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModesButtonsLocalDataSource
import com.dravivan.android.mode.modules.modesbuttons.data.remote.ModesButtonsRemoteDataSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModesButtonsRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The user repository is created without running its constructor. Only its preferences field
     * is set, holding user id user-1, and its other fields stay null.
     */
    private val userRepository = ObjenesisStd().let { objenesis ->
        objenesis.newInstance(UserRepository::class.java).also {
            val prefs = SharedPrefsDataSource(
                context.getSharedPreferences("modes-buttons", Context.MODE_PRIVATE),
                objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java)
            )
            prefs.write(Preferences.UserId, "user-1")
            UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
        }
    }

    // The buttons are stored through the Room implementation of their DAO, in a table of its own.
    private val db = Room.inMemoryDatabaseBuilder(context, ExperimenterRoomDatabase::class.java).allowMainThreadQueries().build().apply {
        // The DAO's queries run against this table, so the table is created before the local
        // source is used.
        openHelper.writableDatabase.execSQL(
            "CREATE TABLE ModeButtons (modeButtonId TEXT PRIMARY KEY, modeName TEXT, modeId TEXT, slug TEXT, url TEXT, theme TEXT)"
        )
    }
    private val local = ModesButtonsLocalDataSource(ModeButtonsDao_Impl(db), ModeButtonMapper())

    /**
     * Builds a module descriptor whose URL and mode id are derived from the given id.
     */
    private fun descriptor(id: String, layoutType: String, title: String) =
        ModuleDescriptor(id, layoutType, title, "https://layout/$id", "dark", "$id-mode", "", null)

    private fun repository(menu: () -> LayoutResponse) = ModesButtonsRepository(
        ModesButtonsRemoteDataSource(object : LayoutRemoteDataSource {
            // The Single-based layout call never emits. The suspend calls all answer from the same
            // menu lambda.
            override fun getLayout(userId: String, url: String): Single<LayoutResponse> = Single.never()
            // The menu is produced before the user id is checked, so a throwing menu fails the
            // call without the assertion running.
            override suspend fun coGetTabMenuV2(userId: String, useFallback: Boolean) =
                menu().also { assertEquals("user-1", userId) }
            override suspend fun getLayoutSuspend(url: String) = menu()
            override suspend fun getThreeTabMenu(userId: String, useFallback: Boolean) = menu()
        }, userRepository, ErrorManager(Gson(), mock(Logger::class.java))),
        local
    )

    @Test
    fun theModesOfTheMenuButTodayAreStoredAndGivenBackWhenTheMenuCannotBeHad() = runBlocking {
        val menu = LayoutResponse(
            "menu", "tab-menu", null, null, null,
            listOf(descriptor("today", "dynamic_playlist_layout", "Today"), descriptor("sleep", "MODE", "Sleep"))
        )
        // Of the two descriptors, only the MODE one remains. Its slug is the response's tab-menu,
        // not a value taken from the descriptor.
        val fetched = repository { menu }.getModeButtons()
        assertEquals(listOf("Sleep"), fetched.map { it.modeName })
        assertEquals("tab-menu", fetched.single().slug)

        // With the menu throwing, the repository gives back the buttons stored by the first fetch.
        assertEquals(fetched, repository { throw IOException("offline") }.getModeButtons())
        val todayOnly = LayoutResponse("menu", "tab-menu", null, null, null, listOf(descriptor("today", "DYNAMIC_PLAYLIST_LAYOUT", "Today")))
        // A menu holding only today, spelled in capitals, still gives back the stored Sleep
        // button. So that entry is dropped whatever its case, and the stored buttons are kept.
        assertEquals(fetched, repository { todayOnly }.getModeButtons())
    }
}
