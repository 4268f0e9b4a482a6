/*
 * Checks HsApplication as Robolectric creates it. It registers itself as the instance and as the
 * global application, and the fields it holds are the objects its AppComponentImpl provides.
 * Further tests check that an unauthorized auth update clears the stored user id and starts
 * SplashActivity with an extra asking it to fetch experiments. They also check that Calabash
 * values apply known keys but report a failure for an unknown one. The After hook resets the
 * RxJava and RxAndroid plugins, undoing any scheduler swap a test made.
 */
package com.dravivan.android.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.app.calabash.CalabashConductor
import com.dravivan.android.splash.SplashActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class HsApplicationTest {

    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app: HsApplication get() = ApplicationProvider.getApplicationContext()

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun startsWithItsComponentAndInjectsItself() {
        assertSame(app, HsApplication.instance)
        assertSame(app, AppGlobals.application)
        val component = app.appComponent as AppComponentImpl
        assertSame(component.connectionInterfaceProvider.get(), app.connectionInterface)
        assertSame(component.userPreferencesProvider.get(), app.experimentsManager)
        // the v2 text view takes the app font, read through the context the application hands on
        assertTrue(com.dravivan.android.ui.components.TextView(app).typeface != null)
    }

    @Test
    fun unauthorizedUserIsLoggedOutAndSentToSplash() {
        // Trampoline schedulers run the logout work on the calling thread, so its effects are
        // visible as soon as onAuthUpdated returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Writes user_id to the user_preferences file, the key later checked through
        // UserPreferences, so the logout has an id to clear.
        app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit().putString("user_id", "u1").commit()

        app.onAuthUpdated("user_unauthorized")

        assertNull(UserPreferences.getSharedPreferences().getString("user_id", null))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("FETCH_EXPERIMENTS", false))
    }

    @Test
    fun calabashValuesWithAnUnknownKeyFailButKnownOnesApply() {
        // The unknown key "foo" makes init return MATCH_FAILURE, yet the known upsell flag set to
        // false still takes effect.
        val status = CalabashConductor.init(hashMapOf<String, Any>(CalabashConductor.IS_UPSELL_ENABLED to false, "foo" to 1))

        assertEquals(CalabashConductor.MATCH_FAILURE, status)
        assertEquals(false, CalabashConductor.shouldShowUpsellDialog())
    }
}
