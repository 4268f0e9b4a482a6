/*
 * Opens MindfulMomentInterstitialActivity and presses save with the switch on. It checks that the
 * setting is sent, that the screen finishes with RESULT_OK, and what gets stored. The first test
 * mocks ConnectionInterface and runs RxJava synchronously. The second test uses the real
 * connection against a stub API server started once for the class, then reads the stored setting
 * back over HTTP.
 */
package com.dravivan.android.oldarchitecture.fragments

import android.app.Activity
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.utils.UserSession
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting
import com.dravivan.android.oldarchitecture.activities.MindfulMomentInterstitialActivity
import app.shared.core.module.ActivityModule
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import com.dravivan.android.stubserver.ApiStubServer
import android.os.Looper
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mindful-moment opt-in screen: saving sends the switch, refreshes the settings and closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class MindfulMomentInterstitialFragmentTest {

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun saveSendsTheSwitchAndClosesWithOk() {
        // Io and main-thread work run on the calling thread, so the save finishes inside
        // performClick.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        UserSession.getEditor().putString("user_id", "u1").commit()
        Globals.iApplicationContext = HsApplication.instance
        val controller = Robolectric.buildActivity(MindfulMomentInterstitialActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        val host = controller.setup().get()
        val fragment = host.supportFragmentManager.findFragmentByTag(MindfulMomentInterstitialActivity.fragmentTag)
                as MindfulMomentInterstitialFragment
        val connection = mock(ConnectionInterface::class.java)
        // Stubbed for exactly "u1", true, true, and the mock returns null for any other arguments.
        `when`(connection.saveUserMindfulMomentsSettings("u1", true, true)).thenReturn(Observable.just(UserMindfulMomentSetting()))
        fragment.connectionInterface = connection
        fragment.saveDelegate = mock(ActivityModule::class.java)

        fragment.view!!.findViewById<android.view.View>(R.id.save_rl).performClick()

        verify(connection).saveUserMindfulMomentsSettings("u1", true, true)
        verify(fragment.saveDelegate).refresh()
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        // Save also records in shared preferences that mindful moments were first enabled.
        assertTrue(app.common.data.local.prefs.UserPreferences.getSharedPreferences().getBoolean("mindful_moments_first_enabled", false))
    }

    @Test
    fun theSwitchIsSavedAsTheServersSettingAndTheScreenCloses() {
        val path = "/user/user-mindful-moments-settings"
        // Seeds the stub server's setting at this path with isEnabled and migratedToServer both
        // false, so the read below shows what the save changed.
        server.hold(path, """{"data":{"id":"1","type":"userMindfulMomentSettings","attributes":{"userId":"${ApiStubServer.USER_ID}",""" +
            """"isEnabled":false,"migratedToServer":false,"dailyMomentsCount":1}}}""")
        UserSession.getEditor().putString("user_id", ApiStubServer.USER_ID).commit()
        Globals.iApplicationContext = HsApplication.instance
        // No mocks and no scheduler overrides are used here, so the save goes over the real
        // connection to the stub server.
        val host = Robolectric.buildActivity(MindfulMomentInterstitialActivity::class.java).setup().get()

        host.findViewById<android.view.View>(R.id.save_rl).performClick() // the switch starts on
        // Polls for up to 5 seconds, sleeping 20 ms and idling the main looper each round so
        // results posted back to the main thread can run. A timeout shows up only as the
        // result-code assertion failing.
        val until = System.currentTimeMillis() + 5000
        while (!host.isFinishing && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        // A plain GET of the same path returns what the server now holds for the setting.
        val setting = URL(server.url + path).readText()
        // The body is used as the assertion message, so a failure shows what the server stored.
        assertTrue(setting, setting.contains("\"isEnabled\":true") && setting.contains("\"migratedToServer\":true"))
    }

    companion object {
        /**
         * Shared by all tests in the class, started before the first and closed after the last.
         */
        private lateinit var server: ApiStubServer

        @BeforeClass
        @JvmStatic
        fun serve() { // the v2 component reads the API host when the application starts
            server = ApiStubServer()
            System.setProperty("api.host", server.url + "/")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // Cleared so tests in other classes do not reach the closed server.
            System.clearProperty("api.host")
            server.close()
        }
    }
}
