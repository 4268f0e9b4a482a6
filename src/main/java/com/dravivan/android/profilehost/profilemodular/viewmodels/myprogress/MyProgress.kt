/*
 * Groups the My progress data classes under one interface name. The screen state holds per-metric
 * check-in settings beside the assessments list.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress

import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.Metric

interface MyProgress {
    data class CheckInState(
        val isCheckInEnabled: Boolean = false,
        val checkInLabelText: String = "",
        val toHideCheckInButton: Boolean = false
    )

    /**
     * Its defaults describe an empty section: no assessments, no deeplink, and stress selected. A
     * metric missing from checkInState has no check-in settings.
     */
    data class State(
        val deeplinkAssessmentMetric: Metric? = null,
        val deeplinkAssessmentId: String? = null,
        val selectedMetric: Metric = Metric.STRESS,
        val assessments: List<Assessment> = emptyList(),
        val isNotReady: Boolean = false,
        val checkInState: Map<Metric, CheckInState> = emptyMap()
    )
}
