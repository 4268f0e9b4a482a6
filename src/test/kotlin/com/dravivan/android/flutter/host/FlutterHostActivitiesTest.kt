/*
 * Starts each Flutter host activity under Robolectric with FlutterHostTestApp as the application.
 * The app's FakeComponent supplies the objects that entry-point lookups against the application
 * return. The component records every loadFeature message the hosts send over a DartExecutor and
 * counts engine initializations. It also keeps a real HSInAppPurchaseServiceImpl that tests call
 * to report a completed purchase. FlutterEngineCache is a process-wide singleton, so it is cleared
 * before every test; isInitialized then reflects only what that test did. Tests check which
 * feature was loaded with which arguments, whether the host started the engine, and when the
 * activity finishes.
 */
package com.dravivan.android.flutter.host

import android.app.Application
import android.content.Intent
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.common.accessibility.ActivityConfigManager
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.flutter.FlutterFeatureManager
import com.dravivan.android.flutter.pigeon.HSFeatureLaunchService
import com.dravivan.android.flutter.pigeon.PigeonCodec
import com.dravivan.android.flutter.service.HSInAppPurchaseServiceImpl
import com.dravivan.android.main.MainActivity
import com.dravivan.android.onboarding.data.OnBoardingFixture
import com.dravivan.android.onboarding.data.OnBoardingType
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.PurchaseRepository
import unnamed.PurchaseViewModel

/** The singleton graph as the Flutter hosts see it, with the engine manager and Dart side a test watches. */
class FlutterHostTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component is built once on first access, after the application exists, and
     * every lookup gets the same instance.
     */
    val component by lazy { FakeComponent(this) }
    override fun generatedComponent(): Any = component
}

/**
 * The properties are either built once at construction or are getters over those values.
 * flutterFeatureLoader therefore always returns the same FlutterFeatureManager that tests read
 * currentFeature from.
 */
class FakeComponent(app: Application) : EarlyEntryPoint, FlutterEngineManagerEntryPoint, GeneratedComponent {
    val dart = DartExecutor()
    /**
     * The decoded argument list of each loadFeature call, in the order the calls arrived.
     */
    val loadedFeatures = mutableListOf<Any?>()
    val purchaseService = HSInAppPurchaseServiceImpl()
    val onboarding by lazy { OnBoardingFixture("flutter-host") }
    /**
     * Incremented by flutterEngineManager.initialize, so a test can tell whether a host started
     * the engine itself.
     */
    var initializeCalls = 0

    init {
        // Replying with a one-item list holding null is the success form for a call with no
        // result, so the sender's callback completes.
        dart.setDartMessageHandler("dev.flutter.pigeon.hs_platform_services.HSFeatureLaunchService.loadFeature") { message, reply ->
            loadedFeatures += PigeonCodec.decodeMessage(message)
            reply.reply(PigeonCodec.encodeMessage(listOf(null)))
        }
    }

    override val flutterEngineManager = object : FlutterEngineManager {
        override fun initialize() {
            initializeCalls++
            FlutterEngineCache.getInstance().put(getCachedEngineId(), FlutterEngine(app))
        }
        override fun getCachedEngineId() = "CACHED_FLUTTER_ENGINE_ID"
        override fun clear() = FlutterEngineCache.getInstance().clear()
        override fun isInitialized() = FlutterEngineCache.getInstance().contains(getCachedEngineId())
    }
    override val flutterFeatureManager = FlutterFeatureManager(HSFeatureLaunchService(dart))
    override val flutterFeatureLoader get() = flutterFeatureManager
    /**
     * Both view models are separate instances over one repository built on purchaseService, the
     * object tests call to report a purchase.
     */
    override val purchaseRepository = PurchaseRepository(purchaseService)
    override val purchaseViewModel = PurchaseViewModel(purchaseRepository)
    override val upgradeViewModel = PurchaseViewModel(purchaseRepository)
    override val userRepository get() = onboarding.userRepository
    override val onboardingRepository get() = onboarding.repository
    /**
     * These throw on access, so any host path that reads them fails the test.
     */
    override val activityConfigManager: ActivityConfigManager get() = throw UnsupportedOperationException()
    override val authRepository: AuthRepositoryImpl get() = throw UnsupportedOperationException()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = FlutterHostTestApp::class)
class FlutterHostActivitiesTest {
    private val component get() = (androidx.test.core.app.ApplicationProvider.getApplicationContext<FlutterHostTestApp>()).component

    @Before
    fun clearEngines() = FlutterEngineCache.getInstance().clear()

    @Test
    fun theMainHostShowsTheMainTabOnceOnTheCachedEngine() {
        // The engine is cached before the host starts, so the host finds it ready.
        component.flutterEngineManager.initialize()
        // Pausing and resuming after setup checks that a resume does not send the feature again:
        // exactly one loadFeature call is expected.
        Robolectric.buildActivity(FlutterMainHostActivity::class.java).setup().pause().resume()

        // Each entry is the argument list of one call: a feature code followed by that feature's
        // arguments, null here.
        assertEquals(listOf(listOf(4, null)), component.loadedFeatures)
    }

    @Test
    fun theDiscountHostStartsTheEngineReopensMainAndClosesOnAPurchase() {
        // The fromDeeplink extra is expected to reach the loaded feature as the isFromDeepLink
        // argument.
        val intent = Intent().putExtra("fromDeeplink", true)
        val controller = Robolectric.buildActivity(FlutterDiscountHostActivity::class.java, intent).setup()
        // No engine was cached before this host started. The host is expected to initialize it
        // once and to start MainActivity with NEW_TASK and CLEAR_TASK.
        val reEntry = shadowOf(controller.get()).nextStartedActivity

        assertEquals(1, component.initializeCalls)
        assertEquals(MainActivity::class.java.name, reEntry.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, reEntry.flags)
        assertEquals(listOf(listOf(6, mapOf("isFromDeepLink" to true))), component.loadedFeatures)

        component.purchaseService.inAppPurchaseSucceeded()
        // The purchase outcome reaches the activity through posted work, so the looper is idled
        // before isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().isFinishing)

        // Destroying the host is expected to clear the current feature and reset the purchase view
        // model state to null.
        controller.destroy()
        assertNull(component.flutterFeatureManager.currentFeature)
        assertNull(component.purchaseViewModel.state.value)
    }

    @Test
    fun theMonthlyToAnnualHostLoadsTheUpgradeAndClosesOnAPurchase() {
        component.flutterEngineManager.initialize()
        val controller = Robolectric.buildActivity(FlutterMonthlyToAnnualHostActivity::class.java).setup()

        assertEquals(listOf(listOf(5, null)), component.loadedFeatures)
        // With the engine already cached, this host starts no other activity and stays open until
        // a purchase succeeds.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertFalse(controller.get().isFinishing)

        component.purchaseService.inAppPurchaseSucceeded()
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theOnboardingHostCompletesOnboardingAndLoadsItsLayout() {
        Robolectric.buildActivity(FlutterOnboardingActivity::class.java).setup()
        // Onboarding completion runs as posted work, so the looper is idled before completedTypes
        // and loadedFeatures are read.
        ShadowLooper.idleMainLooper()

        // No engine was cached, so the host is expected to initialize it once. It marks the BUY
        // onboarding type completed and loads its feature with a single layoutUrl argument.
        assertEquals(1, component.initializeCalls)
        assertEquals(listOf(OnBoardingType.BUY.typeName), component.onboarding.api.completedTypes)
        assertEquals(
            listOf(listOf(7, mapOf("layoutUrl" to "https://api.prod.app.example/layout/v3/panorama/onboarding-pre-paywall"))),
            component.loadedFeatures
        )
    }
}
