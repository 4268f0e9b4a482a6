/*
 * Turns the JSON onboarding-completed flag into the domain model, pairing it with a
 * caller-supplied user ID and completed-day count.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

import com.google.gson.annotations.SerializedName

data class NewMemberOnboardingNetwork (
    @field:SerializedName("onboardingCompleted") val onboardingCompleted: Boolean
) {
    fun toDomainObject(userId: String, daysCompleted: Int) =
        NewMemberOnboardingModel(userId, onboardingCompleted, daysCompleted)
}
