/*
 * Renders StoreScreenStateful with the state already switched to Fenteno mode and holding a
 * presentation that has no SDK view. It checks that the screen falls back to the legacy store and
 * logs why. The Logger handed to the view model is a dynamic proxy that collects the message of
 * each single-string error call, so the test can read what the screen reported. The rest of the
 * view model wiring matches the one in ComposeStoreViewModelTest.
 */
package com.dravivan.android.storehost.store.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.common.fenteno.FentenoWrapper
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.playservices.Store
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.onboarding.data.fake
import com.dravivan.android.storehost.StoreHostNavigationState
import com.dravivan.android.storehost.store.ComposeStoreViewModel
import io.fenteno.ext.PLYPresentation
import io.fenteno.ext.presentation.PLYPresentationType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.StoreScreenMode
import unnamed.StoreStateHolder
import unnamed.StoreViewModelHelper

@RunWith(RobolectricTestRunner::class)
class FentenoStoreScreenTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun aPresentationWithoutTheSdkViewFallsBackToTheAppsOwnStore() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val errors = mutableListOf<String>()
        // Records only calls named error with exactly one String argument. All other Logger calls,
        // and error calls with more arguments, are dropped.
        val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, m, a ->
            if (m.name == "error" && a?.singleOrNull() is String) errors += a[0] as String
            null
        } as Logger
        val objenesis = ObjenesisStd()
        val stateHolder = StoreStateHolder(SavedStateHandle())
        val google = GooglePlayServicesManager(app, fake(), fake(), fake(), { true }, Dispatchers.IO)
        val viewModel = ComposeStoreViewModel(
            MindfulTracker(fake<MindfulFirer>(), fake<LogCatcher>()), stateHolder,
            objenesis.newInstance(AuthRepositoryImpl::class.java), objenesis.newInstance(SubscriptionRepository::class.java),
            fake<BillingManager>(), objenesis.newInstance(UserRepository::class.java),
            objenesis.newInstance(OnBoardingRepository::class.java), StoreHostNavigationState(SavedStateHandle()),
            MobileServicesManager(setOf(Store.Google(google)), app, fake<Logger>(), "app"),
            objenesis.newInstance(UserLanguageRepository::class.java), StoreViewModelHelper(StringProvider(app)), fake<FentenoWrapper>(), logger
        )
        // The mode is set before content is composed, so the first composition already takes the
        // Fenteno branch with a NORMAL presentation.
        stateHolder.updateState {
            it.copy(screenMode = StoreScreenMode.Fenteno, fentenoPresentation = PLYPresentation(PLYPresentationType.NORMAL))
        }

        composeRule.setContent { StoreScreenStateful(viewModel) }
        // Lets composition, and any effects it launched, run to completion, including the switch
        // back to legacy mode.
        composeRule.waitForIdle()

        // The screen writes the mode back into the shared state holder, so the assertion reads the
        // holder rather than the UI.
        assertEquals(StoreScreenMode.Legacy, stateHolder.state.value.screenMode)
        // first() also fails the test when no error was logged at all.
        assertEquals("FentenoStoreScreen: screenView is null", errors.first())
    }
}
