/*
 * Checks that the referrals broadcast receiver records a completed share in preferences. The test
 * application takes the role of Hilt's generated component: it returns itself as the component and
 * implements the receiver's injector. As a result, the receiver's injection step hands it the
 * app's preferences.
 */
package com.dravivan.android.referrals

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.referrals.workers.ReferralsBroadcastReceiver
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ReferralsBroadcastReceiver_GeneratedInjector

/**
 * Robolectric builds ComponentApp as the application for this class instead of the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReferralsBroadcastReceiverTest.ComponentApp::class)
class ReferralsBroadcastReceiverTest {
    /** The app's component as the receiver's base reaches it: it hands the receiver the preferences. */
    class ComponentApp : Application(), GeneratedComponentManager<Any>, ReferralsBroadcastReceiver_GeneratedInjector {
        /**
         * lazy delays getSharedPreferences until first use, after the application has its base
         * context. An eager initializer would run during construction, before that context is
         * attached.
         */
        val prefs by lazy {
            SharedPrefsDataSource(getSharedPreferences("referrals", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java)))
        }

        override fun generatedComponent(): Any = this

        override fun injectReferralsBroadcastReceiver(referralsBroadcastReceiver: ReferralsBroadcastReceiver) {
            referralsBroadcastReceiver.prefsDataSource = prefs
        }
    }

    @Test
    fun theShareSheetsReportMarksTheReferralLinkShared() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        // A fresh store starts with the flag unset, which read returns as false.
        assertFalse(app.prefs.read(Preferences.ReferralsLinkShared))

        // The extra is a plain string. The app is passed as the context, so injection goes through
        // ComponentApp.
        ReferralsBroadcastReceiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, "mail"))

        // The same preferences object that the injector handed over now holds the flag.
        assertTrue(app.prefs.read(Preferences.ReferralsLinkShared))
    }
}
