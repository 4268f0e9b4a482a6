/*
 * Splits lifecycle events into one callback per event, which implementers override. Calling
 * registerLifecycle starts the flow of events.
 */
package com.dravivan.android.player.factory

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface PlayerPageLifecycle : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> {
                // A fragment counts as finishing only if its activity exists and is finishing. Any
                // owner that is neither a Fragment nor an Activity counts as finishing.
                onDestroy(
                    when (source) {
                        is Fragment -> source.activity?.isFinishing == true
                        is Activity -> source.isFinishing
                        else -> true
                    }
                )
            }
            else -> {}
        }
    }

    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy(isFinishing: Boolean)

    /**
     * addObserver also delivers the events needed to reach the lifecycle's current state.
     */
    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}
