/*
 * Tests FentenoWrapperImpl under Robolectric in two ways. The first test builds it into a
 * ComposeStoreViewModel whose saved state marks the paywall experiment, then reads the resulting
 * store state from the StoreStateHolder it passed in. That view model also gets fakes for
 * tracking, billing and logging, plus repositories that Objenesis makes without running their
 * constructors. The second test installs the wrapper's paywall action interceptor and calls it
 * through Fenteno.actionsInterceptor with a purchase action, to see where the chosen product goes
 * and whether the SDK is let go on.
 */
package com.dravivan.android.common.fenteno

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.data.OnBoardingFixture
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.onboarding.data.fake
import com.dravivan.android.storehost.StoreHostNavigationState
import com.dravivan.android.storehost.store.ComposeStoreViewModel
import io.fenteno.ext.Fenteno
import io.fenteno.ext.PLYPresentationAction
import io.fenteno.ext.PLYPresentationActionParameters
import io.fenteno.ext.presentation.PLYSubscriptionOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.ProductSelectionCallbacks
import unnamed.StoreScreenMode
import unnamed.StoreStateHolder
import unnamed.StoreViewModelHelper

/** The store in the paywall experiment, through the paywall wrapper over the SDK with no paywall service. */
@RunWith(RobolectricTestRunner::class)
class FentenoWrapperImplTest {
    @Test
    fun thePaywallExperimentStoreFallsBackToItsOwnStoreAndStaysUnpaid() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // ObjenesisStd creates instances without calling any constructor, so the repositories
        // built with it have every field at its JVM default (null, zero, false).
        val objenesis = ObjenesisStd()
        // IS_FENTENO_EXPERIMENT set to true in the saved state is what puts the store on the
        // paywall-experiment path. The holder is kept so its state can be read after the view
        // model is built.
        val stateHolder = StoreStateHolder(SavedStateHandle(mapOf(IS_FENTENO_EXPERIMENT to true)))
        val userRepository = OnBoardingFixture("fenteno-test").userRepository
        // Built only for what its construction writes into stateHolder; the view model instance
        // itself is not kept.
        ComposeStoreViewModel(
            MindfulTracker(fake<MindfulFirer>(), fake<LogCatcher>()), stateHolder,
            objenesis.newInstance(AuthRepositoryImpl::class.java), objenesis.newInstance(SubscriptionRepository::class.java),
            fake<BillingManager>(), userRepository, objenesis.newInstance(OnBoardingRepository::class.java),
            StoreHostNavigationState(SavedStateHandle()), objenesis.newInstance(MobileServicesManager::class.java),
            objenesis.newInstance(UserLanguageRepository::class.java), StoreViewModelHelper(StringProvider(app)),
            FentenoWrapperImpl(app, userRepository, fake<Logger>()), fake<Logger>()
        )

        // No paywall is fetched: the store shows its own product list, with nothing bought.
        assertEquals(StoreScreenMode.Legacy, stateHolder.state.value.screenMode)
        // With no paywall fetched there is no presentation, and since billing is a fake, no
        // products are listed.
        assertNull(stateHolder.state.value.fentenoPresentation)
        assertEquals(emptyList<Any>(), stateHolder.state.value.products)
    }

    @Test
    fun aPaywallPurchaseGoesToTheAppsBillingAndStopsTheSdksOwn() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val wrapper = FentenoWrapperImpl(app, OnBoardingFixture("fenteno-test").userRepository, fake<Logger>())
        var picked: String? = null
        // The callback records whichever subscription id the wrapper forwards from the paywall.
        wrapper.setupPaywallActionsInterceptor(object : ProductSelectionCallbacks {
            override fun onProductSelected(subscriptionId: String?) { picked = subscriptionId }
        })

        var proceed: Boolean? = null
        // A purchase action carrying a single offer; its id must arrive unchanged in
        // onProductSelected.
        val parameters = PLYPresentationActionParameters(PLYSubscriptionOffer("andiap1m_x"))
        // The !! fails the test if the setup call did not store an interceptor on Fenteno. The
        // trailing lambda is the proceed callback, and what it receives is kept for the assertion.
        Fenteno.actionsInterceptor!!(null, PLYPresentationAction.PURCHASE, parameters) { proceed = it }

        assertEquals("andiap1m_x", picked)
        // proceed!! also fails if the interceptor never called the callback before returning;
        // false means the SDK does not go on with its own purchase.
        assertFalse(proceed!!)
    }
}
