/*
 * Network form of one onboarding page, copied field by field, in the same order, into
 * AssessmentOnboardingPage.
 */
package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.memberoutcomes.data.domain.AssessmentOnboardingPage

data class AssessmentOnboardingPageNetwork(
    val bodyText: String,
    val headerText: String,
    val imageMediaId: String,
    val position: Int
) : DomainMapper<AssessmentOnboardingPage> {
    override fun toDomainObject() = AssessmentOnboardingPage(bodyText, headerText, imageMediaId, position)
}
