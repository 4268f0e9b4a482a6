package com.dravivan.android.memberoutcomes.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.memberoutcomes.data.domain.Metric

/**
 * The member's surveys and assessments; what it keeps in the preferences goes on log out.
 */
class MemberOutcomesRepository(
    private val prefsDataSource: SharedPrefsDataSource
) {

    fun clearUserData() {
        Metric.values().forEach { prefsDataSource.remove(Preferences.MyProgressSurveyFirstCompletion(it.metricName)) }
        prefsDataSource.remove(Preferences.ProfileOrangeDot)
        prefsDataSource.remove(Preferences.LastAssessmentAcknowledged)
    }
}
