/*
 * Shows the generic free-trial upsell in Flutter inside a single fragment container. If the engine
 * is not yet initialized, it initializes the engine and starts MainActivity in a fresh task, and
 * this onCreate still runs to the end. The view model's loading state picks the fragment. While it
 * is true, a loading fragment shows. When it is false, the upsell feature is requested and then
 * the Flutter fragment shows. Any purchase emission finishes the activity, and onDestroy resets
 * the purchase view model.
 */
package com.dravivan.android.flutter.host

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.databinding.ActivityHeadspaceFlutterHostBinding
import com.dravivan.android.flutter.HeadspaceFlutterFragment
import com.dravivan.android.flutter.HeadspaceLoadingFragment
import com.dravivan.android.flutter.pigeon.HSFeatures
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class FlutterSubscriptionHostActivity :
    Hilt_FlutterSubscriptionHostActivity<FlutterHostViewModel, ActivityHeadspaceFlutterHostBinding>() {

    @Inject
    lateinit var logger: Logger

    override val layoutResId = com.dravivan.android.R.layout.activity_headspace_flutter_host
    override val viewModelClass: Class<FlutterHostViewModel> = FlutterHostViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        val entrypoint = EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java)
        val flutterEngineManager = entrypoint.flutterEngineManager
        if (!flutterEngineManager.isInitialized()) {
            // warm up the engine as early as possible
            flutterEngineManager.initialize()
            // relaunch from MainActivity when the engine was not yet running
            startActivity(MainActivity.createIntent(this).apply {
                // clear this activity from the stack
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        // Read before super.onCreate and used later in the log line and in the loading observer.
        val genericUpsellDeeplinkData = intent.getStringExtra("extraDeepLinkData")
        super.onCreate(savedInstanceState)
        genericUpsellDeeplinkData?.let {
            logger.remote("FLUTTER_TAG", "Deeplink data for Generic Upsell: $it")
        }

        // Each emission swaps the container content. For example, a deeplink extra of "abc" loads
        // the feature with mapOf("deeplink" to "abc"), while a missing extra passes null
        // parameters.
        viewModel.isLoading.observe(this) { showSplash ->
            val fragment = when (showSplash) {
                true -> HeadspaceLoadingFragment()
                false -> {
                    viewModel.flutterFeatureLoader.load(
                        HSFeatures.GENERIC_FREE_TRIAL_UPSELL,
                        genericUpsellDeeplinkData?.let { mapOf("deeplink" to it) }
                    )
                    HeadspaceFlutterFragment()
                }
            }

            supportFragmentManager.commit {
                replace(
                    com.dravivan.android.R.id.headspaceFlutterContainerFragment,
                    fragment
                )
            }
        }

        // This observer is bound to the lifecycle and removed automatically on destroy. The
        // emitted value is ignored.
        viewModel.purchaseViewModel.liveData().observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.purchaseViewModel.reset()
    }

}
