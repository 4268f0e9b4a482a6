package com.dravivan.android.groupmeditation

import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * What the screen after a group meditation shows: tomorrow's group meditation at the same time
 * (null until loaded or when there is none) and whether the user has signed up for it.
 */
data class PostMeditationState(
    val nextMeditation: ScheduledBasecampMeditation? = null,
    val isSignedUp: Boolean = false,
    val signUpFailed: Boolean = false,
)

class PostMeditationStateHolder {
    private val _state = MutableStateFlow(PostMeditationState())
    val state: StateFlow<PostMeditationState> = _state

    fun updateState(transform: (PostMeditationState) -> PostMeditationState) = _state.update(transform)
}
