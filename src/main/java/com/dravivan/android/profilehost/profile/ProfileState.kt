/*
 * Holds the profile host screen's state: values read once from the saved-state handle at
 * construction, plus LiveData for the full name, the tab list, the GDPR banner flag and a stream
 * of one-shot view commands.
 */
package com.dravivan.android.profilehost.profile

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profile.ProfileManager.ProfileTab
import androidx.lifecycle.MutableLiveData

class ProfileState(savedStateHandle: SavedStateHandle) {
    /**
     * The cast throws if the stored initialScreen is missing or not a ProfileRedirection, so
     * callers must always put this key.
     */
    val redirection = Redirection(savedStateHandle.require("initialScreen") as ProfileRedirection)

    val userIdHash = savedStateHandle.get<String>("userIdHash")
    val deeplinkCommand = savedStateHandle.get<String>("DEEPLINK_COMMAND")
    /**
     * fromApiName is handed null when no assessmentType was passed.
     */
    val deeplinkAssessmentMetric = Metric.fromApiName(savedStateHandle.get<String>("assessmentType"))
    val newEmail = savedStateHandle.get<String>("newEmail")

    val fullName = MutableLiveData("")
    val tabs = MutableLiveData<List<ProfileTab>>()

    sealed class ViewCommand {
        // tabPosition is an index into tabs, as given by ProfileManager.tabPosition.
        class OpenTab(val tabPosition: Int) : ViewCommand()
        class SetOrangeDot(val tabPosition: Int, val visible: Boolean) : ViewCommand()
        object CloseScreen : ViewCommand()
    }

    val viewCommandStream = SingleLiveEvent<ViewCommand>()
    val isGdprBannerVisible = MutableLiveData(false)
}
