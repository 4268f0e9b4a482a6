/*
 * Runs the Flutter host activities under Robolectric with the real Hilt application, so their
 * graph, view models and engine come from the app's own bindings. Each test builds a host and
 * idles the main looper so that posted work settles. It then reads the fragment in the host's
 * container. The purchase view model is reached through EarlyEntryPoint from the application. The
 * tests expect it to be the same instance the host observes, so setting its state finishes the
 * host.
 */
package com.dravivan.android.flutter.host

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.flutter.HeadspaceLoadingFragment
import com.dravivan.android.splash.FakeAndroidKeyStore
import io.flutter.embedding.android.FlutterFragment
import androidx.work.testing.WorkManagerTestInitHelper
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Hilt-injected Flutter hosts in the running program: their graph, view model and the shared engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class FlutterHostsOnHiltTest {

    @Before
    fun startUp() {
        // Runs before each test, so the key store and WorkManager are already set up when the Hilt
        // graph and the host start.
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun theHostShowsLoadingUntilFlutterIsUpAndClosesOnAPurchase() {
        val host = Robolectric.buildActivity(FlutterSubscriptionHostActivity::class.java).setup().get()
        // Runs the work posted to the main looper during setup before the container is read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = host.supportFragmentManager.findFragmentById(R.id.headspaceFlutterContainerFragment)
        // Before Flutter is reported up, the container holds the loading fragment and the host
        // stays open.
        assertTrue(shown is HeadspaceLoadingFragment)
        assertFalse(host.isFinishing)

        val entryPoint = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), EarlyEntryPoint::class.java)
        // No looper idle follows, so the test expects the host to react to the state change at
        // once.
        entryPoint.purchaseViewModel.state.value = Unit
        assertTrue(host.isFinishing)
    }

    @Test
    fun thePlayerHostShowsTheCachedEngineAndClearsTheFeatureWhenClosed() {
        val controller = Robolectric.buildActivity(HeadspacePlayerHostActivity::class.java).setup()
        val host = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = host.supportFragmentManager.findFragmentById(R.id.headspaceFlutterContainerFragment) as FlutterFragment
        // The player host shows a FlutterFragment bound by id to the engine cached under this key,
        // not a loading screen.
        assertEquals("CACHED_FLUTTER_ENGINE_ID", shown.cachedEngineId)

        val entryPoint = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), EarlyEntryPoint::class.java)
        entryPoint.purchaseViewModel.state.value = Unit
        assertTrue(host.isFinishing)

        // Destroying through the controller runs the host's teardown, after which the loader's
        // current feature must be null.
        controller.destroy()
        assertNull(host.flutterFeatureLoaderService.currentFeature)
    }
}
