/*
 * Forwards benefit enrollment and email eligibility checks to the API, wrapping arguments into
 * payloads; results are discarded and API exceptions reach the caller.
 */
package com.dravivan.android.auth.ui.benefit.email.data

import com.dravivan.android.auth.ui.benefit.email.api.BenefitEmailApi
import com.dravivan.android.auth.ui.benefit.email.model.EmailEnrollMemberPayload
import com.dravivan.android.auth.ui.benefit.email.model.VerifyEligibilityByEmailPayload

class BenefitEmailRepository(private val benefitEmailApi: BenefitEmailApi) {

    suspend fun enrollMember(slug: String, accountEmail: String, verificationToken: String) {
        benefitEmailApi.enrollMember(slug, EmailEnrollMemberPayload(accountEmail, verificationToken))
    }

    suspend fun verifyEmail(email: String) {
        // Language and EAP preference stay at their null defaults here.
        benefitEmailApi.verifyEmail(
            VerifyEligibilityByEmailPayload(workEmail = email)
        )
    }
}
