/*
 * Tests how LanguageBroadcastReceiver handles locale changes. The test application ComponentApp
 * acts as the receiver's Hilt component: its inject method gives the receiver a mock WorkManager
 * and a real UserLanguageRepository. Two ACTION_LOCALE_CHANGED intents are sent, one for French
 * and one for Italian. The test checks there was exactly one enqueue call, holding one
 * OneTimeWorkRequest for LanguageWorker with "fr-FR" as its input.
 */
package com.dravivan.android.languagepreference

import android.app.Application
import android.content.Intent
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.languagepreference.receiver.LanguageBroadcastReceiver
import com.dravivan.android.languagepreference.receiver.LanguageBroadcastReceiver_GeneratedInjector
import com.dravivan.android.languagepreference.worker.LanguageWorker
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.Mockito
import org.mockito.Mockito.mock
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LanguageBroadcastReceiverTest.ComponentApp::class)
class LanguageBroadcastReceiverTest {
    /** The app's component as the receiver's Hilt base reaches it. */
    class ComponentApp : Application(), GeneratedComponentManager<Any>, LanguageBroadcastReceiver_GeneratedInjector {
        // enqueue hands back an operation, which the receiver checks.
        val workManager: WorkManager = mock(WorkManager::class.java, Mockito.RETURNS_MOCKS)

        /**
         * Returns the application itself, so the component the receiver looks up is this object,
         * and its inject method below fills the receiver.
         */
        override fun generatedComponent(): Any = this

        /**
         * Sets the receiver's two dependencies directly: the shared mock work manager and a new
         * repository.
         */
        override fun injectLanguageBroadcastReceiver(languageBroadcastReceiver: LanguageBroadcastReceiver) {
            languageBroadcastReceiver.workManager = workManager
            languageBroadcastReceiver.userLanguageRepository = UserLanguageRepository()
        }
    }

    /**
     * A locale-change intent carrying a locale list parsed from the given language tags.
     */
    private fun localeChanged(tags: String) =
        Intent(Intent.ACTION_LOCALE_CHANGED).putExtra(Intent.EXTRA_LOCALE_LIST, LocaleList.forLanguageTags(tags))

    @Test
    fun onlyASupportedSystemLanguageIsHandedToTheLanguageWorker() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val receiver = LanguageBroadcastReceiver()

        // French is an app language, so this call should enqueue work.
        receiver.onReceive(app, localeChanged("fr-FR"))
        // Italian is no app language: only the app locale changes, nothing is saved.
        receiver.onReceive(app, localeChanged("it-IT"))

        // The class literal for List loses its element type, so the captor is cast to a captor of
        // work-request lists.
        @Suppress("UNCHECKED_CAST")
        val requests = ArgumentCaptor.forClass(List::class.java) as ArgumentCaptor<List<WorkRequest>>
        // times(1) counts across both onReceive calls, so any enqueue for Italian fails here.
        verify(app.workManager, times(1)).enqueue(requests.capture())
        // single() fails if the captured list holds no request or more than one.
        val request = requests.value.single() as OneTimeWorkRequest
        assertEquals(LanguageWorker::class.java.name, request.workSpec.workerClassName)
        // The worker receives the full tag "fr-FR" under its LANGUAGE_TAG input key.
        assertEquals("fr-FR", request.workSpec.input.getString(LanguageWorker.LANGUAGE_TAG))
    }
}
