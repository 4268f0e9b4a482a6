/*
 * Loads the nudges a buddy can be sent and sends the one the user picks. Loading runs as a
 * coroutine collection in viewModelScope, started from init. Sending uses RxJava, and each
 * subscription is kept in compositeDisposable. That disposable is released in onCleared, so both
 * kinds of work end with the view model. A successful send closes the screen.
 */
package com.dravivan.android.profilehost.mindfulmessages

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository
import com.dravivan.android.profilehost.buddies.models.Nudge
import com.dravivan.android.profilehost.mindfulmessages.lists.MindfulMessagesAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Lists the mindful messages (nudges) that can be sent to a buddy and sends the one picked to the
 * buddy named by the state's target id, then closes the screen.
 */
class MindfulMessagesViewModel(
    val state: MindfulMessagesState,
    mindfulTracker: MindfulTracker,
    private val userRepository: UserRepository,
    private val messagingRepository: MessagingRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), MindfulMessagesAdapter.MindfulMessageItemHandler {

    private val compositeDisposable = CompositeDisposable()

    override val screen: Screen = Screen.Buddies

    init {
        // The spinner is turned on before collection starts, so it shows while the first emission
        // is pending. An error is only logged, which leaves it on.
        state.loadingSpinnerAnimationVisibility.value = true
        viewModelScope.launch {
            messagingRepository.getNudges()
                .catch { logger.error(it) }
                .collect { nudges ->
                    state.nudges.value = nudges
                    // An emission of zero nudges keeps the spinner visible. Any non-empty list
                    // hides it.
                    state.loadingSpinnerAnimationVisibility.value = nudges.isEmpty()
                }
        }
    }

    override fun onSelectedMindfulMessage(message: Nudge) {
        // Only nudges whose id matches the picked one are marked selected, and every other nudge
        // is cleared. A null list stays null.
        state.nudges.value = state.nudges.value?.map { it.copy(selected = it.nudgeId == message.nudgeId) }
        // The send runs on the io scheduler, and the result is observed on the main thread, so
        // navigateBack runs there. A failure only logs and keeps the screen open.
        compositeDisposable.add(
            messagingRepository.sendMessage(message.nudgeId.toInt(), state.targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateBack() }, { logger.error(it) })
        )
    }

    fun onCloseClick() {
        navigateBack()
    }

    override fun onCleared() {
        // Disposing first stops a send still in flight from calling navigateBack after the view
        // model is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
