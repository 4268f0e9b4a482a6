/*
 * Hosts the pre-paywall onboarding flow in Flutter on a cached engine and takes every dependency
 * lazily from the application's early entry point. onCreate initializes the engine if needed
 * before the superclass attaches to it, marks onboarding complete for the current user, registers
 * two forever-observers and asks the feature manager to load onboarding. onResume repeats that
 * load request, which is skipped while onboarding is already the current feature. Any purchase
 * emission refreshes the profile, and any purchase-repository emission closes the activity.
 * onDestroy detaches both observers and resets the purchase view model.
 */
package com.dravivan.android.flutter.host

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.flutter.FlutterFeatureManager
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.android.EntryPointAccessors
import io.flutter.embedding.android.FlutterActivity
import kotlinx.coroutines.launch
import unnamed.PurchaseRepository
import unnamed.PurchaseViewModel

class FlutterOnboardingActivity : FlutterActivity() {

    /**
     * Each dependency is resolved on first access rather than at construction, and the first
     * access happens in onCreate.
     */
    private val flutterFeatureLoader: FlutterFeatureManager by lazy {
        EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java).flutterFeatureLoader
    }
    private val userRepository: UserRepository by lazy {
        EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java).userRepository
    }
    private val onboardingRepository: OnBoardingRepository by lazy {
        EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java).onboardingRepository
    }
    private val purchaseViewModel: PurchaseViewModel by lazy {
        EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java).purchaseViewModel
    }
    private val authRepository: AuthRepositoryImpl by lazy {
        EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java).authRepository
    }
    private val purchaseRepository: PurchaseRepository by lazy {
        EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java).purchaseRepository
    }

    // refresh the profile after a purchase
    private val onPurchaseObserver = Observer<Any?> {
        // Runs in lifecycleScope, so a refresh still pending when the activity is destroyed is
        // cancelled.
        lifecycleScope.launch {
            authRepository.getProfile()
        }
    }

    /**
     * The emitted value is ignored, and any emission closes the activity.
     */
    private val stateObserver = Observer<Any?> {
        finish()
    }

    private fun loadOnboardingFeature() {
        // Loads only when another feature, or none, is current, so repeated onResume calls do not
        // reload onboarding.
        if (flutterFeatureLoader.currentFeature != HSFeatures.ONBOARDING) {
            flutterFeatureLoader.load(
                HSFeatures.ONBOARDING,
                mapOf("layoutUrl" to "https://api.prod.app.example/layout/v3/panorama/onboarding-pre-paywall")
            )
        }
    }

    /**
     * FlutterActivity attaches to the engine cached under this id instead of creating its own.
     */
    override fun getCachedEngineId(): String {
        return "CACHED_FLUTTER_ENGINE_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val entrypoint = EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java)
        val flutterEngineManager = entrypoint.flutterEngineManager
        if (!flutterEngineManager.isInitialized()) {
            // warm up the engine as early as possible
            flutterEngineManager.initialize()
        }
        // The engine setup above has to come first because super.onCreate looks up the cached
        // engine.
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            onboardingRepository.completeOnboarding(userRepository.userId)
        }
        // observeForever ignores the lifecycle, so onDestroy must remove both observers, or they
        // keep this activity reachable after it is destroyed.
        purchaseViewModel.liveData().observeForever(onPurchaseObserver)
        purchaseRepository.liveData().observeForever(stateObserver)
        loadOnboardingFeature()
    }

    override fun onDestroy() {
        super.onDestroy()
        purchaseViewModel.liveData().removeObserver(onPurchaseObserver)
        purchaseRepository.liveData().removeObserver(stateObserver)
        purchaseViewModel.reset()
    }

    override fun onResume() {
        super.onResume()
        loadOnboardingFeature()
    }

}
