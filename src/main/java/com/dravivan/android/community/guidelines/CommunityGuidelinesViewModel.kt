/*
 * Shows whether the guidelines were accepted and runs the agree flow through a state holder. On
 * creation it sets the state from the repository's stored acceptance flag. Tapping agree turns
 * loading on, registers and records acceptance through the repository, then navigates back. Any
 * failure turns loading off and is logged.
 */
package com.dravivan.android.community.guidelines

import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import unnamed.CommunityGuidelinesStateHolder
import unnamed.GuidelinesState

class CommunityGuidelinesViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: CommunityGuidelinesStateHolder,
    private val repository: CommunityDiscussionsRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.NotAScreen

    /**
     * Runs during construction, so the acceptance flag is read before any click can happen; the
     * loading flag keeps whatever the holder already had.
     */
    init {
        stateHolder.updateState { oldState ->
            GuidelinesState(
                isAccepted = repository.isGuidelinesAccepted(),
                isLoading = oldState.isLoading
            )
        }
    }

    /**
     * Acceptance is stored only if postUser returns without throwing. Loading is reset only on
     * failure; on success it stays true while the screen navigates away.
     */
    fun onAgreementClick() {
        launchWithErrorHandler(
            block = {
                setLoadingState(true)
                // Registers the user with the community service, then stores the acceptance locally
                repository.postUser()
                repository.markGuidelinesAccepted()
                navigateBack()
            },
            onError = { throwable ->
                setLoadingState(false)
                logger.error(throwable, throwable.getErrorMessage(CommunityGuidelinesViewModel::class.java.simpleName))
            }
        )
    }

    /**
     * Builds a new state that keeps isAccepted and changes only the loading flag.
     */
    private fun setLoadingState(isLoading: Boolean) {
        stateHolder.updateState { state ->
            GuidelinesState(isAccepted = state.isAccepted, isLoading = isLoading)
        }
    }
}
