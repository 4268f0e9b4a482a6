/*
 * Shows Flutter content in a fragment that uses the cached engine whose ID comes from
 * flutterEngineManager, attaches that engine to the host activity, and adds a back-press callback.
 */
package com.dravivan.android.flutter

import android.os.Bundle
import com.dravivan.android.core.interfaces.FlutterEngineManager
import io.flutter.embedding.android.FlutterFragment as FlutterHostFragment

class HeadspaceFlutterFragment : Hilt_HeadspaceFlutterFragment() {

    lateinit var flutterEngineManager: FlutterEngineManager

    /**
     * Returns the ID of the statically cached Flutter engine to use within this fragment.
     */
    override fun getCachedEngineId(): String? {
        return flutterEngineManager.getCachedEngineId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback = FlutterBackPressedCallback(this)
        // Passing this fragment as lifecycle owner ties the callback to the fragment's lifecycle
        // and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun shouldAttachEngineToActivity(): Boolean {
        return true
    }
}
