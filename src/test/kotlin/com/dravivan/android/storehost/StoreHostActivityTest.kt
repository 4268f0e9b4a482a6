package com.dravivan.android.storehost

import android.app.Application
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravivan.android.R
import com.dravivan.android.auth.ui.gdpr.GdprFragment
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.StartupProvider
import com.dravivan.android.splash.FakeAndroidKeyStore
import com.dravivan.android.storehost.store.RedirectTo
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The store's host in the running program (its graph opens the store, whose view model the component builds). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class StoreHostActivityTest {

    @Before
    fun startUp() {
        FakeAndroidKeyStore.install()
        Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())
        Robolectric.setupContentProvider(StartupProvider::class.java, "com.dravivan.android.startup")
    }

    @After
    fun endProcess() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aSignedOutVisitorLeavingTheStoreIsSentToTheFreeExperience() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val host = Robolectric.buildActivity(
            StoreHostActivity::class.java, StoreHostActivity.StoreHostIntents.createIntentForUpsell(app, RedirectTo.Default)
        ).create().start().get()

        host.handleRedirect()

        assertEquals("/bluesky-full", shadowOf(app).nextStartedActivity.getStringExtra("DEEPLINK_COMMAND"))
    }

    @Test
    fun theStoresConsentStepOpensTheGdprOptIn() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val host = Robolectric.buildActivity(
            StoreHostActivity::class.java, StoreHostActivity.StoreHostIntents.createIntentForUpsell(app, RedirectTo.Default)
        ).create().start().get()

        Navigation.findNavController(host, R.id.storeGraphFragment).navigate(R.id.action_storeFragment_to_gdprFragment)
        val graphHost = host.supportFragmentManager.findFragmentById(R.id.storeGraphFragment)!!
        graphHost.childFragmentManager.executePendingTransactions()

        assertTrue(graphHost.childFragmentManager.primaryNavigationFragment is GdprFragment)
    }
}
