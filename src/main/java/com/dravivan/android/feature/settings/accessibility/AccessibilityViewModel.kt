/*
 * Backs the accessibility settings screen around one audio description setting. The stored value
 * is loaded into the shared state when the view model is built. Each toggle writes the repository
 * first, then mirrors the value into the state and posts a saved event.
 */
package com.dravivan.android.feature.settings.accessibility

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import unnamed.AccessibilityRepository

class AccessibilityViewModel(
    mindfulTracker: MindfulTracker,
    private val repository: AccessibilityRepository,
    val accessibilityState: AccessibilityState
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen = Screen.AccessibilitySettings

    init {
        // Runs at construction, before any toggle can arrive, so the screen starts from the stored
        // value.
        accessibilityState.settings.value = repository.currentSettings()
    }

    val state get() = accessibilityState

    /**
     * Stores the new setting, shows it and reports it saved.
     */
    fun onAudioDescriptionChecked(checked: Boolean) {
        repository.setAudioDescriptionEnabled(checked)
        accessibilityState.settings.value = checked
        accessibilityState.cancellationFinish.value = AccessibilityState.Event.Saved
    }
}
