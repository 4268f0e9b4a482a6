/*
 * Drives the buddies screen through BuddiesState. Creation shows loading, may queue the buddy
 * animation and handles a link's pending request, then loads buddies and notifications side by
 * side. Every request runs on the io scheduler, reports back on the main thread and is held in one
 * CompositeDisposable that onCleared disposes. Adapter callbacks post commands to
 * viewCommandStream, and after a change to a relationship they reload the whole list. Dismissing a
 * message edits the shown list in place.
 */
package com.dravivan.android.profilehost.buddies

import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.profile.buddies.data.BuddiesRepository
import com.dravivan.android.core.common.profile.buddies.models.BuddiesAdapterHeader
import com.dravivan.android.core.common.profile.buddies.models.BuddiesAdapterItem
import com.dravivan.android.core.common.profile.buddies.models.Buddy
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.profilehost.buddies.BuddiesState.ViewCommand
import com.dravivan.android.profilehost.buddies.BuddiesState.ViewState
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository
import com.dravivan.android.profilehost.buddies.lists.BuddiesAdapter
import com.dravivan.android.profilehost.buddies.lists.NotificationAdapter
import com.dravivan.android.profilehost.buddies.models.NotificationMessage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * The buddies screen: the pending and accepted buddies under a header, accepting, declining and
 * removing a buddy, the invite link, the buddy request of a link (userIdHash) and the mindful
 * messages that buddies sent.
 */
class BuddiesViewModel(
    val state: BuddiesState,
    mindfulTracker: MindfulTracker,
    private val buddiesRepository: BuddiesRepository,
    private val messagingRepository: MessagingRepository,
    private val userRepository: UserRepository,
    val dynamicFontManager: DynamicFontManager,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), BuddiesAdapter.BuddiesItemHandler,
    NotificationAdapter.NotificationItemHandler {

    override val screen: Screen = Screen.Buddies

    /**
     * Owns every subscription started here, so clearing the view model stops results from reaching
     * the state afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    // The buddy whose removal waits for the confirmation dialog.
    private var buddyToRemove: Buddy? = null

    init {
        // Loading stays until showBuddies replaces it with Empty or Content.
        state.viewStateStream.value = ViewState.Loading
        if (state.showBuddyAnimation) {
            state.viewCommandStream.value = ViewCommand.ShowBuddyAnimation
        }
        // A buddy link asks for the relationship first; the list loads either way.
        val userIdHash = state.userIdHash
        if (userIdHash == null) {
            loadBuddies()
        } else {
            // The Single's value is dropped; on failure the error snackbar is posted before the
            // reload.
            subscribe(buddiesRepository.createPendingRelationship(userIdHash).ignoreElement(), { loadBuddies() }) {
                state.viewCommandStream.value = ViewCommand.ShowSnackbarAddBuddyError
                loadBuddies()
            }
        }
        // Notifications load at once, without waiting for the buddy request or the list.
        loadNotifications()
    }

    private fun loadBuddies() {
        // zip needs both lists, and pending buddies come before accepted ones, so 2 pending and 3
        // accepted give 5 buddies in that order. If either call fails, the error is logged and the
        // screen shows Empty.
        compositeDisposable.add(
            Single.zip(
                buddiesRepository.getPendingBuddies(),
                buddiesRepository.getAcceptedBuddies(),
                BiFunction<List<Buddy>, List<Buddy>, List<Buddy>> { pending, accepted -> pending + accepted }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showBuddies(it) }, {
                    logger.error(it)
                    showBuddies(emptyList())
                })
        )
    }

    private fun showBuddies(buddies: List<Buddy>) {
        if (buddies.isEmpty()) {
            state.buddiesAdapterItems.value = emptyList()
            state.viewStateStream.value = ViewState.Empty
        } else {
            // The header goes in front only when there are buddies, so 5 buddies become 6 items
            // with the header at index 0.
            state.buddiesAdapterItems.value = listOf<BuddiesAdapterItem>(BuddiesAdapterHeader()) + buddies
            state.viewStateStream.value = ViewState.Content
        }
    }

    private fun loadNotifications() {
        // The user id is read each time this runs.
        compositeDisposable.add(
            messagingRepository.getAllNotificationMessages(userRepository.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showNotifications(it) }, { logger.error(it) })
        )
    }

    private fun showNotifications(messages: List<NotificationMessage>) {
        state.notificationAdapterItems.value = messages
        // An empty list hides the notifications list. The button and gradient share one threshold,
        // so they show or hide together.
        state.isNotificationRecyclerViewVisible.value = messages.isNotEmpty()
        // Clearing all is offered once the messages fill the list.
        state.isClearAllNotificationsButtonVisible.value = messages.size >= MIN_NOTIFICATIONS
        state.isClearAllNotificationsGradientVisible.value = messages.size >= MIN_NOTIFICATIONS
    }

    override fun onInviteBuddyClicked() {
        // A new link is fetched on each tap; a failure is only logged, with no command for the
        // view.
        compositeDisposable.add(
            buddiesRepository.getLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state.viewCommandStream.value = ViewCommand.LaunchBuddyInviteActivity(it) }, { logger.error(it) })
        )
    }

    override fun onEditClicked() {
        // Does nothing before the first list arrives. Each item, header included, flips its own
        // edit flag, so items are not forced into one shared mode.
        val items = state.buddiesAdapterItems.value ?: return
        state.buddiesAdapterItems.value = items.map { it.copy(!it.isInEditMode) }
    }

    override fun onAcceptClicked(buddy: Buddy, position: Int) {
        // The row at position shows loading; both outcomes switch it off before any other command.
        state.viewCommandStream.value = ViewCommand.ShowAcceptLoading(position, true)
        subscribe(buddiesRepository.confirmRelationship(buddy.id).ignoreElement(), {
            state.viewCommandStream.value = ViewCommand.ShowAcceptLoading(position, false)
            // Success plays the buddy animation and reloads the list.
            state.viewCommandStream.value = ViewCommand.ShowBuddyAnimation
            loadBuddies()
        }) {
            state.viewCommandStream.value = ViewCommand.ShowAcceptLoading(position, false)
            state.viewCommandStream.value = ViewCommand.ShowAcceptFailed
        }
    }

    override fun onNoThanksClicked(buddy: Buddy, position: Int) {
        state.viewCommandStream.value = ViewCommand.ShowNoThanksLoading(position, true)
        // removeRelationship already gives a Completable, so no ignoreElement is needed here.
        subscribe(buddiesRepository.removeRelationship(buddy.id), {
            state.viewCommandStream.value = ViewCommand.ShowNoThanksLoading(position, false)
            loadBuddies()
        }) {
            state.viewCommandStream.value = ViewCommand.ShowNoThanksLoading(position, false)
            state.viewCommandStream.value = ViewCommand.ShowErrorToastForRemovingRelationship
        }
    }

    override fun onRemoveBuddyClicked(buddy: Buddy) {
        // Kept until the dialog is confirmed; another remove tap replaces it.
        buddyToRemove = buddy
        state.viewCommandStream.value = ViewCommand.ShowRemoveBuddyConfirmationDialog(buddy)
    }

    fun onRemoveBuddyDialogConfirmation() {
        // With no stored buddy nothing happens. Clearing it before the request means a second
        // confirmation cannot send a second removal.
        val buddy = buddyToRemove ?: return
        buddyToRemove = null
        subscribe(buddiesRepository.removeRelationship(buddy.id), { loadBuddies() }) {
            state.viewCommandStream.value = ViewCommand.ShowErrorToastForRemovingRelationship
        }
    }

    override fun onMindfulNotificationViewed(notificationMessage: NotificationMessage) {}

    override fun onMindfulNotificationDismissClicked(notificationMessage: NotificationMessage) {
        subscribe(messagingRepository.dismissMessage(notificationMessage.messageId), {
            // On success the message is taken from the list on screen instead of refetching. A
            // null list counts as empty, and showNotifications recomputes the visibility flags, so
            // removing the last message hides the list.
            showNotifications(state.notificationAdapterItems.value.orEmpty() - notificationMessage)
        }) { logger.error(it) }
    }

    /**
     * Shared by the relationship and dismiss calls. Both callbacks run on the main thread, so they
     * may write LiveData values directly.
     */
    private fun subscribe(completable: Completable, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        compositeDisposable.add(
            completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete() }, { onError(it) })
        )
    }

    override fun onCleared() {
        // Disposed before super, so no pending callback writes to the state after clearing.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
