/*
 * Tests the two view models behind the main Flutter tab. The host keeps its loader showing and
 * hides Flutter until the init helper completes setup. The container holds a saved deep link until
 * that point, then sends it once and clears it. The container test registers a handler on the
 * Pigeon open channel of a DartExecutor. The handler decodes and records each message sent through
 * ModuleDeepLinkingService, then acknowledges it with a one-item list holding null.
 */
package com.dravivan.android.flutter

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelperImpl
import com.dravivan.android.core.common.flutter.FlutterSubscriptionHelper
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.host.FlutterMainTabHostViewModel
import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService
import com.dravivan.android.flutter.pigeon.ModuleDeepLinkingService
import com.dravivan.android.flutter.pigeon.PigeonCodec
import io.flutter.embedding.engine.dart.DartExecutor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkState

@RunWith(RobolectricTestRunner::class)
class FlutterMainTabViewModelsTest {
    /**
     * JUnit 4 builds a new test instance per test, so each test starts with a helper whose setup
     * is not complete.
     */
    private val helper = FlutterInitializationServiceHelperImpl(Dispatchers.Unconfined)
    private val logger = mock(Logger::class.java)
    private val tracker = mock(MindfulTracker::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theHostShowsFlutterOnlyOnceTheServicesHaveLoaded() {
        val host = FlutterMainTabHostViewModel(helper, logger, tracker)
        idle()
        assertEquals(true, host.isLoading.value)
        assertEquals(false, host.isFlutterVisible.value)

        helper.completeSetup()
        idle()
        assertEquals(false, host.isLoading.value)
        assertEquals(true, host.isFlutterVisible.value)
    }

    @Test
    fun thePendingDeepLinkGoesToTheTabOnceLoadedAndIsConsumed() {
        val dart = DartExecutor()
        val opened = mutableListOf<Any?>()
        // The channel name must match the one ModuleDeepLinkingService sends on, otherwise this
        // handler never sees the message and opened stays empty.
        dart.setDartMessageHandler("dev.flutter.pigeon.hs_platform_services.ModuleDeepLinkingService.open") { message, reply ->
            opened += PigeonCodec.decodeMessage(message)
            reply.reply(PigeonCodec.encodeMessage(listOf(null)))
        }
        // The upsell and discount entries throw, so the test fails if the deep link is routed to
        // either of them instead of the tab.
        val subscriptions = object : FlutterSubscriptionHelper {
            override fun shouldLaunch() = true
            override fun launchUpsell(deeplink: String?) = throw AssertionError("no upsell link")
            override fun launchMonthlyToAnnual() = Unit
            override fun launchDiscount(fromDeeplink: Boolean) = throw AssertionError("no offer link")
        }
        // The deep link starts in SavedStateHandle under fullDeeplinkURI, the same key the test
        // later expects to be cleared.
        val state = DeepLinkState(SavedStateHandle(mapOf("fullDeeplinkURI" to "exampleapp://care")))
        FlutterMainTabContainerViewModel(
            FlutterFeatureManager(HSFeatureLaunchService(dart)), subscriptions, state,
            ModuleDeepLinkingService(dart), logger, helper, tracker,
        )
        idle()
        // Nothing is opened before setup completes.
        assertTrue(opened.isEmpty())

        helper.completeSetup()
        idle()
        // Pigeon sends arguments as a list, so one open call arrives as a list holding the URI.
        // After sending, both the DeepLinkState field and the saved-state entry are expected to be
        // null, meaning the link has been consumed.
        assertEquals(listOf(listOf("exampleapp://care")), opened)
        assertNull(state.fullDeeplinkUri)
        assertNull(state.savedState.get<String>("fullDeeplinkURI"))
    }
}
