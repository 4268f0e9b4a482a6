package com.dravivan.android.mode.modules.newmemberonboarding.data

import unnamed.j14

data class NewMemberOnboardingNetwork (
    @field:j14("onboardingCompleted") val onboardingCompleted: Boolean
) {
    /**
     * Only onboardingCompleted comes from the response; userId and daysCompleted are supplied by
     * the caller.
     */
    fun toDomainObject(userId: String, daysCompleted: Int) =
        NewMemberOnboardingModel(userId, onboardingCompleted, daysCompleted)
}
