/*
 * Holds the guided program metadata for the reflection flow, read from saved state.
 */
package com.dravivan.android.stress.survey

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData

class StressProgramWeeklyReflectionHostViewModel(savedStateHandle: SavedStateHandle, mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    /**
     * Read once, at construction, under the key guidedProgramMetaData. The key must match the name
     * the value was stored under.
     */
    val guidedProgramMetaData: GuidedProgramMetaData =
        savedStateHandle.require("guidedProgramMetaData")

    override val screen: Screen
        get() = Screen.NotAScreen
}
