package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress

import com.dravivan.android.memberoutcomes.data.domain.Assessment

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
