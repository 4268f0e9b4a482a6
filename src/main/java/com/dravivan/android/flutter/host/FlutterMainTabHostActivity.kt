package com.dravivan.android.flutter.host

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.main.MainActivity
import unnamed.BaseViewModelActivity
import unnamed.EntryPointResolver
import unnamed.FlutterMainTabBinding
import unnamed.WindowUtils

/**
 * Not a FlutterActivity. It shows the main tab through its own layout and view model.
 */
class FlutterMainTabHostActivity : BaseViewModelActivity<FlutterMainTabHostViewModel, FlutterMainTabBinding>() {
    override val layoutResId = R.layout.activity_flutter_main_tab
    override val viewModelClass = FlutterMainTabHostViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the layout draw under the system bars.
        WindowUtils.setDecorFitsSystemWindows(window, false)

        // Initialize the Flutter engine if needed and re-open the main app
        val entryPoint = EntryPointResolver.get(this, EarlyEntryPoint::class.java)
        val flutterManager = entryPoint.flutterEngineManager

        if (!flutterManager.isInitialized()) {
            flutterManager.initialize()
            val reEntryIntent = MainActivity.createIntent(context = this)
            reEntryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(reEntryIntent)
        }

        // Runs after the engine check, so the layout is built only once the engine is initialized.
        super.onCreate(savedInstanceState)
        setErrorOfflineBannerSupported(false)
    }
}
