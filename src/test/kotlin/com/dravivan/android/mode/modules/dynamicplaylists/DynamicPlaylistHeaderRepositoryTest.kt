/*
 * Checks the greeting that the dynamic playlist header repository builds from the time of day and
 * the user's first name. The first name and the anonymous flag are written straight to preferences
 * that a constructor-less UserRepository reads. Each call moves the JVM default time zone so that
 * the local clock shows the wanted hour.
 */
package com.dravivan.android.mode.modules.dynamicplaylists

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicPlaylistHeaderRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val defaultZone = TimeZone.getDefault()
    private val prefs = ObjenesisStd().let { objenesis ->
        SharedPrefsDataSource(
            app.getSharedPreferences("header", Context.MODE_PRIVATE),
            objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java)
        )
    }
    private val userRepository = ObjenesisStd().newInstance(UserRepository::class.java).also {
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    private val repository = DynamicPlaylistHeaderRepository(StringProvider(app), userRepository, TimeUtils(mock(Logger::class.java)))
    private val entity = LayoutEntity("DYNAMIC_PLAYLIST_HEADER", "DYNAMIC_PLAYLIST_HEADER", "", null, null, null, "", "", null, null, "")

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    // The device's time zone is moved so that its clock reads the given hour now.
    private fun greetingAt(hour: Int): String? = runBlocking {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset in hours from UTC, kept in -12..11. For hour 9 at 15 UTC, (9 - 15 + 36) % 24
        // - 12 = -6, so the zone is GMT-06:00 and it is 9 there.
        val offset = ((hour - utcHour + 36) % 24) - 12
        // %+03d always writes a sign and two digits, such as "+05" or "-06", which is the form a
        // GMT custom zone id takes.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(offset)))
        (repository.getDataForModule(entity, 0) as ModeModule.DynamicPlaylistHeaderModule).item?.headerTitle
    }

    @Test
    fun theGreetingFollowsTheTimeOfDayWithTheNameUnlessTheUserIsAnonymous() {
        prefs.write(Preferences.FirstName, "Ada")
        prefs.write(Preferences.IsAnonymous, false)
        assertEquals("Good morning, Ada", greetingAt(9))
        assertEquals("Good evening, Ada", greetingAt(21))
        prefs.write(Preferences.IsAnonymous, true)
        assertEquals("Good afternoon", greetingAt(14))
        // At 3 o'clock the greeting is still the evening one, and with IsAnonymous true the name
        // is left off.
        assertEquals("Good evening", greetingAt(3))
    }
}
