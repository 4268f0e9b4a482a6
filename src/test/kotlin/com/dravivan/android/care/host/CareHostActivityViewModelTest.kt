/*
 * Robolectric tests that record which Flutter channels the care host view model sends on while it
 * is being built, and that check the host activity is declared. channelsSentOn puts a recording
 * BinaryMessenger behind both Pigeon services, builds the view model with start arguments in its
 * saved state, and returns the channel names in send order. Collaborators that only have to exist
 * are null-returning proxies from unused().
 */
package com.dravivan.android.care.host

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.ModuleCareTabLoadedService
import com.dravivan.android.flutter.pigeon.ModuleDeepLinkingService
import com.google.gson.Gson
import dagger.Lazy
import io.flutter.plugin.common.BinaryMessenger
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CareHostActivityStateHolder
import unnamed.CareTracerManager
import unnamed.LanguagePreferenceLocalDataSource

/** The care host opens the care link it was started with in the care tab, once. */
@RunWith(RobolectricTestRunner::class)
class CareHostActivityViewModelTest {
    /**
     * Builds a java.lang.reflect.Proxy for interface T that answers every call with null. This
     * only works for interfaces, and a proxied method that returns a primitive throws
     * NullPointerException when it is called.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The view model and the language data source get this same prefs instance.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("care-host-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )

    /** The names of the Flutter channels the view model sends on. */
    private fun channelsSentOn(startArguments: Map<String, Any?>): List<String> {
        // Channel names, in the order the view model sent them.
        val channels = mutableListOf<String>()
        // Records the first argument of each send, which is the channel name. Every other call
        // gets null.
        val messenger = Proxy.newProxyInstance(BinaryMessenger::class.java.classLoader, arrayOf(BinaryMessenger::class.java)) { _, method, args ->
            if (method.name == "send") channels += args[0] as String
            // send returns void, so null is the only valid answer.
            null
        } as BinaryMessenger
        // The instance is thrown away at once, so only sends made while the constructor runs are
        // captured.
        CareHostActivityViewModel(
            MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}),
            CareHostActivityStateHolder(SavedStateHandle(startArguments)),
            ModuleDeepLinkingService(messenger),
            prefs,
            Lazy { UserLanguageRepository() },
            Lazy { LanguagePreferenceLocalDataSource(prefs) },
            CareTracerManager(TracerManager()),
            ModuleCareTabLoadedService(messenger),
        )
        // Keeps the part after the last "hs_platform_services.", so a name ending in
        // "hs_platform_services.ModuleDeepLinkingService.open" becomes
        // "ModuleDeepLinkingService.open". A name without that prefix stays whole.
        return channels.map { it.substringAfterLast("hs_platform_services.") }
    }

    @Test
    fun aCareLinkIsOpenedInTheCareTab() {
        // The order matters here: the open message must go out before the tab-loaded query.
        assertEquals(
            listOf("ModuleDeepLinkingService.open", "ModuleCareTabLoadedService.getCareTabLoaded"),
            channelsSentOn(mapOf("careDeeplinkData" to "sessions/123")),
        )
    }

    @Test
    fun withoutACareLinkOnlyTheTabLoadIsAwaited() {
        // With no careDeeplinkData in the saved state, no open message is sent.
        assertEquals(listOf("ModuleCareTabLoadedService.getCareTabLoaded"), channelsSentOn(emptyMap()))
    }

    @Test
    fun theCareHostIsDeclared() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // resolveActivity returns null when the activity is missing from the merged manifest.
        assertNotNull(app.packageManager.resolveActivity(Intent(app, CareHostActivity::class.java), 0))
    }
}
