/*
 * Activity for the main tab screen that lays out edge to edge and makes sure the shared Flutter
 * engine exists before the base activity is created. When the engine is not yet initialized, it
 * initializes it and starts MainActivity in a new, cleared task. This activity keeps running
 * during that relaunch.
 */
package com.dravivan.android.flutter.host

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.databinding.ActivityFlutterMainTabBinding
import com.dravivan.android.main.MainActivity
import androidx.core.view.WindowCompat
import dagger.hilt.android.EntryPointAccessors

class FlutterMainTabHostActivity : Hilt_FlutterMainTabHostActivity<FlutterMainTabHostViewModel, ActivityFlutterMainTabBinding>() {
    override val layoutResId = R.layout.activity_flutter_main_tab
    override val viewModelClass = FlutterMainTabHostViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turning off decor fitting lets the content draw behind the system bars, so any insets
        // are left for the layout to apply.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Initialize the Flutter engine if needed and re-open the main app
        val entryPoint = EntryPointAccessors.fromApplication(this, EarlyEntryPoint::class.java)
        val flutterManager = entryPoint.flutterEngineManager

        if (!flutterManager.isInitialized()) {
            flutterManager.initialize()
            val reEntryIntent = MainActivity.createIntent(context = this)
            reEntryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(reEntryIntent)
        }

        // Runs after the engine check, so the base activity is created once an engine exists.
        super.onCreate(savedInstanceState)
        // The offline error banner is disabled for this screen.
        setErrorOfflineBannerSupported(false)
    }
}
