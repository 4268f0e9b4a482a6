/*
 * Covers the subscription details screen in two ways. First, the screen is hosted under
 * HsApplication with no stubbed service, so loading fails; the test checks that the host then
 * finishes and that a raw plan name is shown as its string resource. Second, the presenter is
 * driven directly with mocked repositories and a recording view. The Before hook swaps the io and
 * main-thread schedulers for trampoline, so the Rx chain runs synchronously on the test thread.
 * The After hook resets both schedulers for later tests.
 */
package com.dravivan.android.ui.feature.accountsettings.subscriptiondetails

import android.support.v4.app.FragmentActivity
import app.main.android.ui.feature.presenter.SubscriptionDetailsView
import app.main.android.ui.feature.presenter.subscriptiondetails.SubscriptionDetailsPresenterImpl
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails.SubscriptionDetailsUseCase
import com.dravivan.android.foundation.models.room.UserSubscription
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SubscriptionDetailsFragmentTest {

    /**
     * Without trampoline the load would finish on another thread after the assertions, and both
     * tests would see nothing.
     */
    @Before
    fun trampoline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Both plugin sets must be reset, or the trampoline handlers would stay installed for any
        // test that runs next in the same process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun showsThePlanTypeAndClosesItsHostWhenTheDetailsCannotBeLoaded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The screen reads this global context, so it is set before the fragment is added.
        Globals.iApplicationContext = activity.applicationContext
        val fragment = SubscriptionDetailsFragment()
        // No v2 service answers here: the load fails and the screen closes.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The failed load closes the host, so isFinishing is already true once commitNow returns.
        assertTrue(activity.isFinishing)

        // The raw word "Biannual" is shown as the biannual string resource rather than as typed.
        fragment.showPlanType("Biannual")
        assertEquals(fragment.getString(R.string.biannual), fragment.typeValueTextView.text.toString())
    }

    @Test
    fun presenterShowsThePlanTypeOfTheLoadedSubscription() {
        // Mocked repositories: userId returns "u1", and the subscription for "u1" is a default
        // UserSubscription.
        val subscriptions = mock(SubscriptionDataContract.Repository::class.java)
        val users = mock(UserDataContract.Repository::class.java)
        `when`(users.userId).thenReturn("u1")
        `when`(subscriptions.getSubscription("u1")).thenReturn(Single.just(UserSubscription()))
        val shown = mutableListOf<String>()
        // The view records each plan type it is shown and records "closed" if it is closed, so one
        // list shows both outcomes.
        val view = object : SubscriptionDetailsView {
            override fun showPlanType(type: String) { shown += type }
            override fun close() { shown += "closed" }
        }
        // start() triggers the load, and trampoline makes it finish before the next line. The
        // expected list holds only "", with no "closed".
        SubscriptionDetailsPresenterImpl(view, SubscriptionDetailsUseCase(subscriptions, null, users)).start()
        // A subscription without a voucher names no plan length.
        assertEquals(listOf(""), shown)
    }
}
