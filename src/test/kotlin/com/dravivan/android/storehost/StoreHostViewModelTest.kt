/*
 * Builds StoreHostViewModel with a real CareNavigationHelper and checks that leaving the store
 * sends a care direction for the coaching web flow. The user repository, experimenter and
 * onboarding repository are created by Objenesis, which skips their constructors.
 */
package com.dravivan.android.storehost

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareType
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.onboarding.data.fake
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.CareNavigationHelper

@RunWith(RobolectricTestRunner::class)
class StoreHostViewModelTest {
    private val careNavigator = CareNavigationHelper()
    private val objenesis = ObjenesisStd()
    private val viewModel = StoreHostViewModel(
        MindfulTracker(fake<MindfulFirer>(), fake<LogCatcher>()), StoreHostNavigationState(SavedStateHandle()),
        objenesis.newInstance(UserRepository::class.java), objenesis.newInstance(ExperimenterManager::class.java),
        objenesis.newInstance(OnBoardingRepository::class.java), careNavigator
    )

    @Test
    fun leavingForCareOnboardingHandsTheMainScreenTheCoachingWebFlow() = runBlocking {
        // Started UNDISPATCHED, so the collector is already subscribed to navigationDirection
        // before navigateAway emits. A collector started later could miss an emission from a flow
        // that does not replay.
        val direction = async(start = CoroutineStart.UNDISPATCHED) { careNavigator.navigationDirection.first() }
        viewModel.navigateAway()
        // The cast fails the test when the direction is any CareNavigation other than
        // NavigateToWeb.
        assertEquals(CareType.COACHING, (direction.await() as CareNavigation.NavigateToWeb).type)
    }
}
