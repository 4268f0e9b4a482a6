/*
 * Drives the join dialog. onJoinClick sets the shared loading flag, sends the join on the io
 * scheduler, then on the main thread posts Joined or Error and clears the flag. Subscriptions stay
 * held until onCleared disposes them.
 */
package com.dravivan.android.challenge.ui.dialog.join

import com.dravivan.android.challenge.data.ChallengeRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Offers the member a challenge; Join sends the join and reports Joined or Error.
 */
class ChallengeJoinViewModel(
    val state: ChallengeJoinState,
    private val challengeRepository: ChallengeRepository,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    private val disposables = CompositeDisposable()

    override val screen: Screen = Screen.JoinChallenge

    /** A second tap while a join is under way does nothing. */
    fun onJoinClick() {
        if (state.isLoading.value == true) return
        trackActivityCta(ctaLabel = CtaLabel.JoinChallengeButton)
        // Set before subscribing, so a second quick tap already hits the guard above.
        state.isLoading.value = true
        // doFinally clears loading after success, after error, and on disposal.
        disposables.add(
            challengeRepository.joinChallenge(state.challenge.hsChallengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { state.isLoading.value = false }
                .subscribe(
                    { state.event.value = ChallengeJoinState.Event.Joined },
                    { state.event.value = ChallengeJoinState.Event.Error }
                )
        )
    }

    override fun onCleared() {
        // Disposing drops a pending join so it cannot write to state after the screen is gone.
        disposables.dispose()
        super.onCleared()
    }
}
