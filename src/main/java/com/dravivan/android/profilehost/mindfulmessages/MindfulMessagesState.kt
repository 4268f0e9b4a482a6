/*
 * Builds the mindful messages screen state from a SavedStateHandle. The target id and name are
 * read once at construction, and the name is cut to its first word. The message list and spinner
 * flag are filled later through their live data.
 */
package com.dravivan.android.profilehost.mindfulmessages

import androidx.lifecycle.SavedStateHandle

import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.profilehost.buddies.models.Nudge
import com.dravivan.android.core.common.base.MutableEventLiveData

/**
 * The view state for mindful messages.
 */
class MindfulMessagesState(savedStateHandle: SavedStateHandle) {

    companion object {
        private const val EXTRA_TARGET_ID = "targetId"
        private const val EXTRA_TARGET_NAME = "targetName"
        private const val USER_NAME_DELIMITER = " "
    }

    // the user's FIRST name
    val userName = MutableEventLiveData("")

    // the user's ID
    val targetId: String = savedStateHandle.require(key = EXTRA_TARGET_ID)

    // mindful messages
    val nudges = MutableEventLiveData<List<Nudge>>()

    // loading spinner
    val loadingSpinnerAnimationVisibility = MutableEventLiveData(false)

    init {
        // Splitting on a single space keeps the first word, so "Ana Maria Lopez" becomes "Ana". A
        // name without spaces is kept whole.
        userName.value = (savedStateHandle.require(key = EXTRA_TARGET_NAME) as CharSequence)
            .split(USER_NAME_DELIMITER)
            .first()
    }
}
