package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.memberoutcomes.data.domain.Assessment

/**
 * The My progress section's state. The profile's arguments (initial screen, user id hash) carry no
 * assessment deeplink, so the state starts at its defaults.
 */
class MyProgressStateHolder(savedStateHandle: SavedStateHandle) :
    ViewStateHolder<MyProgress.State>(MyProgress.State())

/**
 * These are convenience functions to retrieve data objects from the MyProgress.State model.
 */

fun MyProgress.State.getSelectedAssessment(): Assessment? {
    // Returns the first assessment for the selected metric, or null when none matches.
    return assessments.find { assessment -> assessment.metric == selectedMetric }
}

fun MyProgress.State.selectedMetricState(): MyProgress.CheckInState? {
    return checkInState[selectedMetric]
}
