/*
 * Tests the force-upgrade view model's store check and its upgrade links. Each check builds a
 * fresh state and view model. The Google manager's GMS check answers false, and the Amazon manager
 * answers as asked. The view model starts its check on construction, and after the main looper
 * idles the state must no longer be loading. When Amazon is available the event is Continue;
 * otherwise it is ShowError with the connection result. Accepting the dialog finishes with the
 * store link for this package.
 */
package com.dravivan.android.forceupgrade

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.playservices.Store
import com.dravivan.android.core.common.playservices.amazon.AmazonServicesManager
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.forceupgrade.PlayerStatsState.PlayerStatsEvent
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ForceUpgradeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val googleApi = GoogleApiAvailability.getInstance()
    /**
     * The suppliers that throw AssertionError fail the test if a path reaches them; only the
     * GoogleApiAvailability supplier is usable.
     */
    private val playServices = GooglePlayServicesManager(
        app, { throw AssertionError() }, { googleApi }, { throw AssertionError() }, isGmsAvailable = { false },
        ioDispatcher = Dispatchers.Unconfined
    )

    private fun check(amazonAvailable: Boolean, accept: Boolean = false): PlayerStatsState {
        val amazon = object : AmazonServicesManager {
            override fun isAmazonServiceAvailable() = amazonAvailable
        }
        // Both stores are offered to MobileServicesManager, and in these tests the Amazon flag
        // decides between them.
        val stores = setOf(Store.Google(playServices), Store.Amazon(amazon))
        val state = PlayerStatsState()
        val viewModel = ForceUpgradeViewModel(
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
            state,
            playServices,
            MobileServicesManager(stores, app, mock(Logger::class.java), app.packageName)
        )
        // Lets the check started in the constructor post its result before the state is read.
        ShadowLooper.idleMainLooper()
        // upgradeDialog runs after the check, so its Finish event replaces the check's event.
        if (accept) viewModel.upgradeDialog()
        // Loading must be false after the check, and also after accepting.
        assertEquals(false, state.loading.value)
        return state
    }

    @Test
    fun amazonDevicesGoOnWithoutAPlayCheck() {
        assertSame(PlayerStatsEvent.Continue, check(amazonAvailable = true).event.value)
    }

    @Test
    fun withoutAmazonOrGoogleServicesTheConnectionResultIsShown() {
        val event = check(amazonAvailable = false).event.value
        assertTrue(event is PlayerStatsEvent.ShowError)
        // The error code is exactly the connection result reported by the Google manager.
        assertEquals(playServices.getConnectionResult(), (event as PlayerStatsEvent.ShowError).errorCode)
    }

    @Test
    fun acceptingTheUpgradeOpensThisAppInTheDevicesStore() {
        val amazon = check(amazonAvailable = true, accept = true).event.value as PlayerStatsEvent.Finish
        // Each store gets its own URI scheme and target package, and both links carry this app's
        // package name.
        assertEquals("amzn://apps/android?p=${app.packageName}" to "com.amazon.venezia", amazon.url to amazon.packageName)
        val play = check(amazonAvailable = false, accept = true).event.value as PlayerStatsEvent.Finish
        assertEquals("market://details?id=${app.packageName}" to "com.android.vending", play.url to play.packageName)
    }
}
