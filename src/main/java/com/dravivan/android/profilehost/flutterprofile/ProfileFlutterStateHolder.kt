/*
 * Reads the required initial screen, wrapped in a Redirection, and the optional deeplink command
 * and new email from the SavedStateHandle; these are a subset of the arguments that
 * ProfileFlutterState reads.
 */
package com.dravivan.android.profilehost.flutterprofile

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.profilehost.profile.ProfileRedirection

class ProfileFlutterStateHolder(savedStateHandle: SavedStateHandle) {
    val redirection = savedStateHandle.require<ProfileRedirection>("initialScreen").let {
        Redirection(it)
    }

    val deeplinkCommand = savedStateHandle.get<String>("DEEPLINK_COMMAND")
    val newEmail = savedStateHandle.get<String>("newEmail")
}
