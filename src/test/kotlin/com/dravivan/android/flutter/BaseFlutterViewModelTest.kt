/*
 * Tests how BaseFlutterViewModel waits on FlutterInitializationServiceHelperImpl before showing a
 * feature. CareViewModel is a minimal subclass that counts loadFeature calls. After setupListener
 * the screen stays Loading until completeSetup is called on the shared helper, then switches to
 * Feature and loads once. The helper runs on Dispatchers.Unconfined and the main looper is idled
 * after each step, so every transition has settled before it is checked. A separate test checks
 * that HeadspaceLoadingFragment inflates its Lottie animation view.
 */
package com.dravivan.android.flutter

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.dravivan.android.R
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelperImpl
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.HSFeatures
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseFlutterViewModelTest {
    /**
     * JUnit 4 builds a new test instance per test, so each test gets a helper whose setup has not
     * completed yet.
     */
    private val helper = FlutterInitializationServiceHelperImpl(Dispatchers.Unconfined)

    private class CareViewModel(helper: FlutterInitializationServiceHelperImpl) :
        BaseFlutterViewModel(helper, mock(Logger::class.java), mock(MindfulTracker::class.java)) {
        var loads = 0
        override val screen = Screen.NotAScreen
        // Counts calls so a test can tell whether the base class loaded the feature, and how many
        // times.
        override fun loadFeature() { loads++ }
        override fun feature() = HSFeatures.CARE_TAB
    }

    @Test
    fun showsLoadingUntilTheServiceIsLoadedThenLoadsTheFeature() {
        val viewModel = CareViewModel(helper)
        viewModel.setupListener()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlutterScreenState.Loading, viewModel.screenState.value)
        assertEquals(0, viewModel.loads)

        helper.completeSetup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlutterScreenState.Feature, viewModel.screenState.value)
        assertEquals(1, viewModel.loads)
        // isModuleLoaded also becomes true once setup completes.
        assertEquals(true, viewModel.isModuleLoaded.value)
    }

    @Test
    fun aResumeBeforeTheServiceIsLoadedKeepsTheLoadingScreen() {
        val viewModel = CareViewModel(helper)
        viewModel.setupListener()
        shadowOf(Looper.getMainLooper()).idle()

        // A resume arriving before setup completes must neither load the feature nor leave the
        // Loading state.
        viewModel.onResume(mock(LifecycleOwner::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlutterScreenState.Loading, viewModel.screenState.value)
        assertEquals(0, viewModel.loads)
    }

    @Test
    fun loadingFragmentShowsItsAnimation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists by the time findViewById
        // runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HeadspaceLoadingFragment()).commitNow()
        assertNotNull(activity.findViewById<LottieAnimationView>(R.id.loadingAnimation))
    }
}
