/*
 * Builds ComposeStoreViewModel around a StoreStateHolder that the test keeps, feeds it two
 * products, selects the other one, and reads every result back from the holder's state. Most
 * collaborators come from Objenesis or fake. The mobile services manager wraps a single Google
 * store. The test checks the screen mode and title first, then the selection flags and the upsell
 * event that carries the chosen product.
 */
package com.dravivan.android.storehost.store

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.common.fenteno.FentenoWrapper
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.playservices.Store
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.subscription.BillingManager
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.subscription.models.HeadspaceProductDetails
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.data.OnBoardingRepository
import com.dravivan.android.onboarding.data.fake
import com.dravivan.android.storehost.StoreHostNavigationState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.StoreScreenMode
import unnamed.StoreStateHolder
import unnamed.StoreViewModelHelper
import unnamed.UpsellEvent
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ComposeStoreViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val objenesis = ObjenesisStd()
    private val stateHolder = StoreStateHolder(SavedStateHandle())
    private val google = GooglePlayServicesManager(app, fake(), fake(), fake(), { true }, Dispatchers.IO)
    private val viewModel = ComposeStoreViewModel(
        MindfulTracker(fake<MindfulFirer>(), fake<LogCatcher>()), stateHolder,
        objenesis.newInstance(AuthRepositoryImpl::class.java), objenesis.newInstance(SubscriptionRepository::class.java),
        fake<BillingManager>(), objenesis.newInstance(UserRepository::class.java),
        objenesis.newInstance(OnBoardingRepository::class.java), StoreHostNavigationState(SavedStateHandle()),
        MobileServicesManager(setOf(Store.Google(google)), app, fake<Logger>(), "app"),
        objenesis.newInstance(UserLanguageRepository::class.java), StoreViewModelHelper(StringProvider(app)), fake<FentenoWrapper>(), fake<Logger>()
    )

    /**
     * All products share a price of 9.99 and the currency symbol, and differ only in id, period,
     * trial length and selection. subscriptionPeriod takes ISO 8601 duration text, such as P1M for
     * a month or P1Y for a year.
     */
    private fun product(id: String, period: String, trialDays: Int, selected: Boolean) = Product(
        productDetails = object : HeadspaceProductDetails { override val productId = id },
        promoText = null, price = BigDecimal("9.99"), title = null, subscriptionPeriod = period,
        subscriptionLength = 1, currencySymbol = "$", isSelected = selected, freeTrialDayCount = trialDays
    )

    @Test
    fun choosingAnotherPlanSelectsOnlyThatPlanAndHandsItOnForPurchase() {
        // Without the paywall service the store shows its own screen, with nothing bought yet.
        assertEquals(StoreScreenMode.Legacy, stateHolder.state.value.screenMode)
        // The annual plan arrives selected with a 14-day trial, and the monthly plan arrives
        // unselected with no trial.
        viewModel.setProducts(listOf(product("andiap1m_x", "P1M", 0, false), product("andiap12m_x", "P1Y", 14, true)))
        // Checked after setProducts and before any selection, so the title reflects the products
        // as delivered, with the trial plan selected.
        assertEquals(R.string.try_free_and_subscribe, stateHolder.state.value.titleRes)

        // Selecting by id must set the monthly flag and clear the annual one, so exactly one
        // product stays selected.
        viewModel.onProductSelected("andiap1m_x")

        // The destructuring relies on the order from setProducts being kept: monthly first, annual
        // second.
        val (monthly, annual) = stateHolder.state.value.products
        assertTrue(monthly.isSelected)
        assertFalse(annual.isSelected)
        // The selection is also published as a SelectedProductUpdate upsell event. Its product is
        // the one handed on for purchase, and the cast fails the test for any other event type.
        val event = stateHolder.state.value.upsellEvents.value as UpsellEvent.SelectedProductUpdate
        assertEquals("andiap1m_x", event.product?.productDetails?.productId)
    }
}
