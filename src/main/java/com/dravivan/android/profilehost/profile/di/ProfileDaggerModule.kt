/*
 * Builds a ProfileState from the module's mutable fields and the layout repository's modes-toolbar
 * flag. Callers must assign the fields before state() runs, because it reads them only when it is
 * called.
 */
package com.dravivan.android.profilehost.profile.di

import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profile.ProfileRedirection
import com.dravivan.android.profilehost.profile.ProfileState

class ProfileDaggerModule {

    @ViewScope
    fun state(layoutRepository: LayoutRepository): ProfileState {
        // The values are passed by position, so their order must match ProfileState's constructor
        // parameters.
        return ProfileState(
            Redirection(initialScreen),
            userIdHash,
            showBuddyAnimation,
            layoutRepository.isModesToolbarEnabled(),
            deeplinkCommand,
            deeplinkAssessmentMetric,
        )
    }

    /**
     * This has no default, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialScreen: ProfileRedirection
    var userIdHash: String? = null
    var showBuddyAnimation: Boolean = false
    var deeplinkCommand: String? = null
    var deeplinkAssessmentMetric: Metric? = null
}
