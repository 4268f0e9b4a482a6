/*
 * Shows a Flutter player in a fragment on the cached engine, with the same engine check and
 * MainActivity relaunch as the subscription host. The fragment is built from the cached engine id
 * that the engine manager reports. It lets Flutter handle back presses and renders to a texture. A
 * purchase emission finishes the activity through FinishCallback. onDestroy clears the feature
 * manager's current feature and resets the purchase view model.
 */
package com.dravivan.android.flutter.host

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.databinding.ActivityHeadspaceFlutterHostBinding
import com.dravivan.android.flutter.FlutterFeatureManager
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import javax.inject.Inject
import unnamed.BaseFlutterHostActivity

class HeadspacePlayerHostActivity :
    BaseFlutterHostActivity<FlutterHostViewModel, ActivityHeadspaceFlutterHostBinding>() {
    override val layoutResId = com.dravivan.android.R.layout.activity_headspace_flutter_host
    override val viewModelClass: Class<FlutterHostViewModel> = FlutterHostViewModel::class.java

    @Inject
    lateinit var flutterFeatureLoaderService: FlutterFeatureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        val entrypoint = EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java)
        val flutterEngineManager = entrypoint.flutterEngineManager
        // When the engine is not running, MainActivity is started in a new cleared task, yet the
        // rest of onCreate still runs.
        if (!flutterEngineManager.isInitialized()) {
            // warm up the engine as early as possible
            flutterEngineManager.initialize()
            // relaunch from MainActivity when the engine was not yet running
            startActivity(MainActivity.createIntent(this).apply {
                // clear this activity from the stack
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
        super.onCreate(savedInstanceState)

        // replace keeps a single fragment in the container, and
        // shouldAutomaticallyHandleOnBackPressed(true) sends back presses to Flutter first.
        supportFragmentManager.commit {
            replace(
                com.dravivan.android.R.id.headspaceFlutterContainerFragment,
                FlutterFragment.withCachedEngine(
                    EntryPointAccessors.fromApplication(
                        applicationContext, EarlyEntryPoint::class.java
                    ).flutterEngineManager.getCachedEngineId()
                )
                    .shouldAutomaticallyHandleOnBackPressed(true)
                    .renderMode(RenderMode.texture)
                    .build<FlutterFragment>()
            )
        }
        viewModel.purchaseViewModel.liveData().observe(this, FinishCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing currentFeature means a later check against this manager finds no feature
        // loaded, so it loads the feature again instead of skipping it.
        flutterFeatureLoaderService.currentFeature = null
        viewModel.purchaseViewModel.reset()
    }

}
