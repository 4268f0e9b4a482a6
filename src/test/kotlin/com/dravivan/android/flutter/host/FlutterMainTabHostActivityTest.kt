/*
 * Drives the Flutter main tab host under Robolectric with the Hilt application and checks its two
 * phases. Before the Flutter services report setup, the loading view is visible and the container
 * is laid out but invisible. After the view model's service loader completes setup and the looper
 * idles, loading is gone and the container is shown. The container then holds a
 * HeadspaceFlutterFragment, and the app-wide feature loader reports the main tab. WorkManager is
 * set up before each test and cleared after it.
 */
package com.dravivan.android.flutter.host

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.LoggerInitializer
import com.dravivan.android.flutter.FlutterMainTabContainerFragment
import com.dravivan.android.flutter.HeadspaceFlutterFragment
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.flutter.pigeon.HSFeatures
import dagger.hilt.android.EntryPointAccessors
import com.dravivan.android.splash.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import androidx.work.impl.WorkManagerImpl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Flutter main tab's host: loading until the Flutter services are up, then the tab's container with the tab's feature. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class FlutterMainTabHostActivityTest {

    @Before
    fun startUp() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        // Logger setup is run by hand here, before the host is built.
        LoggerInitializer().create(ApplicationProvider.getApplicationContext())
    }

    @After
    fun endProcess() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theTabShowsLoadingUntilFlutterIsUpThenItsContainerWithFlutter() {
        val host = Robolectric.buildActivity(FlutterMainTabHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The container fragment is already attached before setup completes; only its visibility
        // changes later.
        val container = host.supportFragmentManager.findFragmentById(R.id.flutterMainTabContainer) as FlutterMainTabContainerFragment
        assertEquals(View.VISIBLE, host.viewBinding.flutterMainTabLoading.visibility)
        // INVISIBLE rather than GONE keeps the container laid out while loading is shown.
        assertEquals(View.INVISIBLE, host.viewBinding.flutterMainTabContainer.visibility)

        // Completing setup on the view model's own loader is what moves the host on, and the idle
        // lets the resulting updates run.
        host.viewModel.serviceLoader.completeSetup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, host.viewBinding.flutterMainTabLoading.visibility)
        assertEquals(View.VISIBLE, host.viewBinding.flutterMainTabContainer.visibility)
        assertTrue(container.childFragmentManager.findFragmentById(R.id.baseFlutterFragmentContainer) is HeadspaceFlutterFragment)
        val features = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), EarlyEntryPoint::class.java)
        // The feature is read from the application's entry point, so loading the main tab must go
        // through that shared loader.
        assertEquals(HSFeatures.MAIN_TAB, features.flutterFeatureLoader.currentFeature)
    }
}
