/*
 * Opens MindfulMomentActivity against a stub API server with RxJava scheduling replaced. Io and
 * main-thread work run at once on the calling thread, while computation-scheduler time is held by
 * a TestScheduler that the test advances by hand. A click on the notify row flips the switch. The
 * save through the mocked ConnectionInterface and the refresh on the mocked save delegate happen
 * only once one second of that time has passed. The tests check this for a plain screen, for a
 * fragment whose view was rebuilt, and for a fragment removed before the second is up.
 */
package com.dravivan.android.oldarchitecture.fragments

import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.utils.UserSession
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting
import com.dravivan.android.oldarchitecture.activities.MindfulMomentActivity
import com.dravivan.android.stubserver.ApiStubServer
import app.shared.core.module.ActivityModule
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The mindful-moment settings screen: a switch change that settles for a second is saved and stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class MindfulMomentFragmentTest {

    @After
    fun reset() {
        // Restores the default schedulers so the overrides do not leak into other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty("api.host")
    }

    private val server = ApiStubServer()
    /**
     * Stands in for computation-scheduler time, so delays on it pass only through advanceTimeBy.
     */
    private val clock = TestScheduler()

    @After
    fun closeServer() = server.close()

    /** Opens the screen, its view recreated first when [recreateView], with a connection that saves the switch on. */
    private fun openScreen(recreateView: Boolean): MindfulMomentFragment {
        System.setProperty("api.host", server.url + "/")
        // The hooks are installed before the activity is built, so any scheduler the screen looks
        // up while starting is the test one.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Sets the first-launch flag and an off toggle state, so one click switches the toggle on.
        UserSession.getEditor().putString("user_id", ApiStubServer.USER_ID)
            .putBoolean("mindful_launched_first_time", true).putBoolean("mindful_toggle_state", false).commit()
        Globals.iApplicationContext = HsApplication.instance
        val controller = Robolectric.buildActivity(MindfulMomentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        val host = controller.setup().get()
        val fragment = host.supportFragmentManager.findFragmentByTag(MindfulMomentActivity.fragmentTag) as MindfulMomentFragment
        // Detach and attach rebuild the view on the same fragment instance.
        if (recreateView) {
            host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        }
        val connection = mock(ConnectionInterface::class.java)
        // Only this exact call is stubbed, and a call with any other arguments gets Mockito's
        // default null.
        `when`(connection.saveUserMindfulMomentsSettings(ApiStubServer.USER_ID, true, true))
            .thenReturn(Observable.just(UserMindfulMomentSetting()))
        // Both collaborators are replaced after setup, so the save must read these fields when it
        // runs rather than capture them earlier.
        fragment.connectionInterface = connection
        fragment.saveDelegate = mock(ActivityModule::class.java)
        return fragment
    }

    @Test
    fun aSettledSwitchChangeIsSavedAndStored() {
        val fragment = openScreen(recreateView = false)

        fragment.view!!.findViewById<android.view.View>(R.id.notify_rl).performClick()
        // Nothing is stored yet, because the change has not settled for a second.
        assertFalse(fragment.userPreferences.isMindfulMomentsEnabled())
        // Moving the test clock forward one second releases the pending save.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)

        verify(fragment.connectionInterface).saveUserMindfulMomentsSettings(ApiStubServer.USER_ID, true, true)
        // A successful save is followed by a refresh on the save delegate.
        verify(fragment.saveDelegate).refresh()
        assertTrue(fragment.userPreferences.isMindfulMomentsEnabled())
    }

    @Test
    fun aSwitchChangeIsSavedAfterTheViewIsRecreated() {
        val fragment = openScreen(recreateView = true)

        fragment.view!!.findViewById<android.view.View>(R.id.notify_rl).performClick()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)

        verify(fragment.connectionInterface).saveUserMindfulMomentsSettings(ApiStubServer.USER_ID, true, true)
        assertTrue(fragment.userPreferences.isMindfulMomentsEnabled())
    }

    @Test
    fun aSwitchChangeIsSavedWhenTheScreenIsLeftWithinTheSecond() {
        val fragment = openScreen(recreateView = false)

        fragment.view!!.findViewById<android.view.View>(R.id.notify_rl).performClick()
        // The fragment is removed before the second passes, and the save must still go through
        // afterwards.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)

        verify(fragment.connectionInterface).saveUserMindfulMomentsSettings(ApiStubServer.USER_ID, true, true)
        assertTrue(fragment.userPreferences.isMindfulMomentsEnabled())
    }
}
