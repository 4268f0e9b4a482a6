/*
 * Reads the profile screen's navigation arguments from the SavedStateHandle once, when the object
 * is constructed. The initial screen is required and is wrapped in a Redirection, while every
 * other argument is optional and is null when absent.
 */
package com.dravivan.android.profilehost.flutterprofile

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profile.ProfileRedirection

class ProfileFlutterState(savedStateHandle: SavedStateHandle) {
    val redirection = savedStateHandle.require<ProfileRedirection>("initialScreen").let {
        Redirection(it)
    }

    val deeplinkCommand = savedStateHandle.get<String>("DEEPLINK_COMMAND")
    val newEmail = savedStateHandle.get<String>("newEmail")
    /**
     * An absent assessmentType passes null into fromApiName, which decides the resulting Metric.
     */
    val deeplinkAssessmentMetric = Metric.fromApiName(savedStateHandle.get<String>("assessmentType"))
    val deeplinkAssessmentId = savedStateHandle.get<String>("assessmentId")
    val myDataTab = savedStateHandle.get<String>("myDataTab")
    val flutterFeatureArgs = savedStateHandle.get<Map<String?, Any?>>("flutterFeatureArgs")
}
