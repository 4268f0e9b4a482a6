package com.dravivan.android.profilehost.buddies

import androidx.lifecycle.n
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.profilehost.buddies.models.BuddiesAdapterItem
import com.dravivan.android.profilehost.buddies.models.Buddy
import com.dravivan.android.profilehost.buddies.models.NotificationMessage
import unnamed.uc3

/**
 * Reads the fragment arguments through the saved state handle and holds the observable screen
 * state.
 */
class BuddiesState(savedStateHandle: n) {

    val userIdHash: String?
    val showBuddyAnimation: Boolean

    val buddiesAdapterItems = uc3<List<BuddiesAdapterItem>>()
    val notificationAdapterItems = uc3<List<NotificationMessage>>()
    val isNotificationRecyclerViewVisible = uc3(false)
    val isClearAllNotificationsGradientVisible = uc3(false)
    val isClearAllNotificationsButtonVisible = uc3(false)

    val viewStateStream = uc3<ViewState>()
    /**
     * Starts true, unlike the other flags, which start false.
     */
    val showEmptyStateImage = uc3(true)
    /**
     * Commands are one-shot events, so a dialog, toast or animation is not replayed when an
     * observer attaches again.
     */
    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewState {
        object Loading : ViewState()
        object Content : ViewState()
        object Empty : ViewState()
    }

    sealed class ViewCommand {
        class ShowRemoveBuddyConfirmationDialog(val buddy: Buddy) : ViewCommand()
        class LaunchBuddyInviteActivity(val buddyLink: String) : ViewCommand()
        object ShowErrorToastForRemovingRelationship : ViewCommand()
        class ShowAcceptLoading(val position: Int, val show: Boolean) : ViewCommand()
        class ShowNoThanksLoading(val position: Int, val show: Boolean) : ViewCommand()
        object ShowBuddyAnimation : ViewCommand()
        object ShowAcceptFailed : ViewCommand()
        object ShowSnackbarAddBuddyError : ViewCommand()
        object ShowSnackbarMindfulMessageError : ViewCommand()
        object ShowSnackbarMindfulMessageSuccess : ViewCommand()
    }

    init {
        // May be absent, giving null.
        userIdHash = savedStateHandle.c<String>("userIdHash")
        // Required, so a missing flag fails here instead of defaulting.
        showBuddyAnimation = savedStateHandle.require<Boolean>("showBuddyAnimation")
    }
}
