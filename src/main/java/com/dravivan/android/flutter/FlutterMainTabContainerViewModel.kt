/*
 * View model for the main Flutter tab that routes a pending deeplink from the shared deeplink
 * state once the module loads. Init starts the base readiness listener and a second collector on
 * isModuleLoaded. Upsell and retention-offer links go to the subscription helper, and any other
 * link goes to the deeplinking service. After routing, the stored link is cleared. onResume
 * reloads the tab when another feature was loaded in the meantime.
 */
package com.dravivan.android.flutter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper
import com.dravivan.android.core.common.flutter.FlutterSubscriptionHelper
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.flutter.pigeon.ModuleDeepLinkingService
import unnamed.DeepLinkState

class FlutterMainTabContainerViewModel(
    private val flutterFeatureLoaderService: FlutterFeatureManager,
    private val flutterSubscriptionHelper: FlutterSubscriptionHelper,
    private val state: DeepLinkState,
    private val moduleDeepLinkingService: ModuleDeepLinkingService,
    private val logger: Logger,
    flutterInitialization: FlutterInitializationServiceHelper,
    mindfulTracker: MindfulTracker,
) : BaseFlutterViewModel(
    flutterInitialization = flutterInitialization,
    logger = logger,
    mindfulTracker = mindfulTracker
) {
    override val screen: Screen
        get() = Screen.NotAScreen

    init {
        setupListener()
        viewModelScope.safeLaunchLogError(logger) {
            // isModuleLoaded is a StateFlow, so this sees false first and then true once. A
            // deeplink stored after the module is already loaded is not read by this collector.
            isModuleLoaded.collect { isLoaded ->
                if (isLoaded) {
                    val deeplink = state.fullDeeplinkUri
                    if (deeplink != null) {
                        logger.info("Processing deeplink in MainTabHost: $deeplink")
                        when (deeplink) {
                            "headspace://freetrial", "headspace://buy" -> flutterSubscriptionHelper.launchUpsell()
                            "headspace://retentionoffer" -> flutterSubscriptionHelper.launchDiscount(true)
                            else -> moduleDeepLinkingService.open(deeplink) { loadFeature() }
                        }
                        // The pending deeplink is consumed once handled.
                        state.fullDeeplinkUri = null
                        // Clears the saved-state copy as well, so the same link is not read back
                        // from saved state later.
                        state.savedState["fullDeeplinkURI"] = null
                    }
                }
            }
        }
    }

    override fun feature(): HSFeatures = HSFeatures.MAIN_TAB

    override fun loadFeature() {
        flutterFeatureLoaderService.load(HSFeatures.MAIN_TAB)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads only when another feature is current, so resuming on MAIN_TAB doesn't load it
        // again; super has already set Feature once the module is loaded.
        if (flutterFeatureLoaderService.currentFeature != HSFeatures.MAIN_TAB) {
            loadFeature()
        }
    }
}
