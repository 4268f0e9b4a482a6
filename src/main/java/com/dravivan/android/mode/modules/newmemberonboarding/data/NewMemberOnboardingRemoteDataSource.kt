/*
 * Requests the onboarding completion flag for a URL from NewMemberOnboardingApi and passes the
 * result through the handler from ErrorUtils.handleSingleError() before returning it.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

import com.dravivan.android.core.utils.ErrorUtils

import unnamed.o54

class NewMemberOnboardingRemoteDataSource(
    private val newMemberOnboardingApi: NewMemberOnboardingApi,
    private val errorUtils: ErrorUtils
) {
    fun hasUserCompletedOnboarding(url: String) : o54<NewMemberOnboardingNetwork> {
        return newMemberOnboardingApi.hasUserCompletedOnboarding(url).d(errorUtils.handleSingleError())
    }
}
