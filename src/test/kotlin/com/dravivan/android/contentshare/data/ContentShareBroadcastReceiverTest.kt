/*
 * Checks that ContentShareBroadcastReceiver gets its repository through Hilt and hands every
 * broadcast it receives to that repository. Robolectric starts ComponentApp as the application,
 * and the app stands in as the generated component. It returns itself from generatedComponent and
 * implements the receiver's injector, recording each receiver and setting its repository. The
 * repository is built lazily, once per app, so the test's registration and the receiver share the
 * same broadcaster.
 */
package com.dravivan.android.contentshare.data

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ContentShareBroadcastReceiverTest.ComponentApp::class)
class ContentShareBroadcastReceiverTest {
    /** The app's component as the receiver's Hilt base reaches it: it hands the receiver a repository. */
    class ComponentApp : Application(), GeneratedComponentManager<Any>, ContentShareBroadcastReceiver_GeneratedInjector {
        /**
         * Every injected receiver, in order, so the test can tell how many times injection ran.
         */
        val injected = mutableListOf<ContentShareBroadcastReceiver>()
        val repository by lazy {
            ContentShareRepository(
                ContentShareRemoteDataSource(mock(ContentShareApi::class.java)),
                SharedPrefsDataSource(getSharedPreferences("share", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java))),
                ContentSharing(UserLanguageRepository(), ObjenesisStd().newInstance(UserRepository::class.java))
            )
        }

        /**
         * The receiver's Hilt base asks the application for its component and uses it as the
         * injector, which this class implements.
         */
        override fun generatedComponent(): Any = this

        override fun injectContentShareBroadcastReceiver(contentShareBroadcastReceiver: ContentShareBroadcastReceiver) {
            injected += contentShareBroadcastReceiver
            contentShareBroadcastReceiver.contentShareRepository = repository
        }
    }

    @Test
    fun eachShareReportReachesTheInjectedRepositoryAndTheReceiverIsInjectedOnce() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        var shares = 0
        // Counts every share the repository broadcasts.
        app.repository.broadcaster.register { shares++ }
        val receiver = ContentShareBroadcastReceiver()

        // Two broadcasts go to the same receiver. Injection must happen only on the first, while
        // each broadcast is still passed to the repository.
        receiver.onReceive(app, Intent())
        receiver.onReceive(app, Intent())

        assertEquals(listOf(receiver), app.injected)
        assertEquals(2, shares)
    }
}
