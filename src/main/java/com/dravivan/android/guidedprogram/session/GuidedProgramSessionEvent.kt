/*
 * Sealed events of the guided program session screen. The steps without arguments are objects, so
 * one instance serves every emission and a when can match them by equality. The rest are data
 * classes whose payload gives them value equality: a content id and mode, a bundle, program
 * metadata, a string resource or survey ids. So two events with equal payloads compare equal.
 */
package com.dravivan.android.guidedprogram.session

import android.os.Bundle
import androidx.annotation.StringRes
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.mode.models.ModeInfo

/** What the session screen's activity does for its view model: navigation, loading and errors. */
sealed class GuidedProgramSessionEvent {
    object Close : GuidedProgramSessionEvent()
    object OpenToday : GuidedProgramSessionEvent()
    object OpenStore : GuidedProgramSessionEvent()
    object Idle : GuidedProgramSessionEvent()
    object Loading : GuidedProgramSessionEvent()
    data class ContentClickthrough(val contentId: String, val modeInfo: ModeInfo) : GuidedProgramSessionEvent()
    data class NavigateWithBundle(val bundle: Bundle) : GuidedProgramSessionEvent()
    data class NavigateWithArguments(val bundle: Bundle) : GuidedProgramSessionEvent()
    data class ShowOverview(val guidedProgramMetaData: GuidedProgramMetaData) : GuidedProgramSessionEvent()
    data class WeeklyReflection(val guidedProgramMetaData: GuidedProgramMetaData) : GuidedProgramSessionEvent()
    data class ShowError(@StringRes val messageResId: Int) : GuidedProgramSessionEvent()
    data class ContentCompleted(
        val guidedProgramMetaData: GuidedProgramMetaData,
        val surveyId: String,
        val surveyContentId: String,
    ) : GuidedProgramSessionEvent()
}
