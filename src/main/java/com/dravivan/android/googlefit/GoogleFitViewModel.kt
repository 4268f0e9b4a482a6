/*
 * Turns a shared permission flag into commands for GoogleFitFragment. On resume, the flag is set
 * to true if the manager already reports permissions. The mapped LiveData emits Finish for true
 * and MediumSegment for false, and the fragment runs one or the other.
 */
package com.dravivan.android.googlefit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.googlefit.GoogleFitState.AccountDetails
import com.dravivan.android.googlefit.data.GoogleFitManager

class GoogleFitViewModel(
    val permissionStore : GoogleFitState,
    val googleFitManager: GoogleFitManager,
    mindfulTracker: MindfulTracker
):BaseViewModel(mindfulTracker), ToolbarHandler {
    override val screen: Screen = Screen.GoogleFit


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This only ever sets true, so permissions that have since been lost do not clear the flag
        // here.
        if (googleFitManager.hasPermissions())
            permissionStore.permissionGranted.value = true
    }

    // true asks the fragment to request Google Fit access, false disconnects
    val googleFitPermissionCommand = permissionStore.permissionGranted.map {
        // Inside this lambda, it is the fragment that runs the action, not the Boolean from the
        // outer map.
        if(it) AccountDetails.Finish {
            googleFitManager.requestPermissions(it)
        }
        else AccountDetails.MediumSegment
    }


}
