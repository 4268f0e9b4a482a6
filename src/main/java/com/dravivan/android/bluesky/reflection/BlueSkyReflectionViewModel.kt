package com.dravivan.android.bluesky.reflection

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Asks how the exercise left the user: one of the [BlueSkyReflectionState.ReflectionOption]s is
 * chosen, and submitting it opens the recommendations for that answer.
 */
@HiltViewModel
class BlueSkyReflectionViewModel @Inject constructor(
    val state: BlueSkyReflectionState,
    stringProvider: StringProvider,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.BlueSkyFeedback

    init {
        state.reflectionPrompts.value =
            BlueSkyReflectionState.ReflectionOption.values().map { stringProvider(it.textId) }.toTypedArray()
        state.isSubmitEnabled.value = false
    }

    fun onOptionSelected(option: BlueSkyReflectionState.ReflectionOption) {
        state.selectedOption.value = option
        state.isSubmitEnabled.value = true
    }

    /** Nothing happens before an option is chosen. */
    fun onSubmit() {
        val option = state.selectedOption.value ?: return
        state.navigationEvents.value = BlueSkyReflectionState.Event.NavigateToRecommendations(option)
    }
}
