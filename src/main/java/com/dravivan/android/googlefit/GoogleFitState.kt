package com.dravivan.android.googlefit

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * Whether the member has linked Google Fit, and the commands that the screen carries out when it
 * changes: Finish asks for access from the fragment, MediumSegment disconnects.
 */
class GoogleFitState {
    val permissionGranted = MutableLiveData<Boolean>()

    sealed class AccountDetails {
        class Finish(val action: (Fragment) -> Unit) : AccountDetails()
        object MediumSegment : AccountDetails()
    }
}
