/*
 * Holds the buddies screen's observable state: LiveData for the list items, the notification
 * visibility flags, the current view state and a stream of one-off view commands. The screen
 * arguments are read once in init from the SavedStateHandle, using the keys that
 * BuddiesFragment.newInstance writes.
 */
package com.dravivan.android.profilehost.buddies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.profile.buddies.models.BuddiesAdapterItem
import com.dravivan.android.core.common.profile.buddies.models.Buddy
import com.dravivan.android.profilehost.buddies.models.NotificationMessage

class BuddiesState(savedStateHandle: SavedStateHandle) {

    /**
     * userIdHash is read with get and may be null, while showBuddyAnimation is read with the
     * require extension instead.
     */
    val userIdHash: String?
    val showBuddyAnimation: Boolean

    val buddiesAdapterItems = MutableLiveData<List<BuddiesAdapterItem>>()
    val notificationAdapterItems = MutableLiveData<List<NotificationMessage>>()
    /**
     * The three notification visibility flags start as false, and showEmptyStateImage starts as
     * true, until something sets them.
     */
    val isNotificationRecyclerViewVisible = MutableLiveData(false)
    val isClearAllNotificationsGradientVisible = MutableLiveData(false)
    val isClearAllNotificationsButtonVisible = MutableLiveData(false)

    val viewStateStream = MutableLiveData<ViewState>()
    val showEmptyStateImage = MutableLiveData(true)
    /**
     * Carries the commands handled in BuddiesFragment.handleCommandStream, separate from the
     * lasting state kept in viewStateStream.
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
        /**
         * position is the adapter position that the fragment passes to notifyItemChanged, and show
         * picks which payload is sent.
         */
        class ShowAcceptLoading(val position: Int, val show: Boolean) : ViewCommand()
        class ShowNoThanksLoading(val position: Int, val show: Boolean) : ViewCommand()
        object ShowBuddyAnimation : ViewCommand()
        object ShowAcceptFailed : ViewCommand()
        object ShowSnackbarAddBuddyError : ViewCommand()
        object ShowSnackbarMindfulMessageError : ViewCommand()
        object ShowSnackbarMindfulMessageSuccess : ViewCommand()
    }

    init {
        userIdHash = savedStateHandle.get<String>("userIdHash")
        showBuddyAnimation = savedStateHandle.require<Boolean>("showBuddyAnimation")
    }
}
