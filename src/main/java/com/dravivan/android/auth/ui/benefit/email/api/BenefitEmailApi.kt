package com.dravivan.android.auth.ui.benefit.email.api

import com.dravivan.android.auth.ui.benefit.email.model.EmailEnrollMemberPayload
import com.dravivan.android.auth.ui.benefit.email.model.VerifyEligibilityByEmailPayload
import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import unnamed.FN1
import unnamed.gy1
import unnamed.xs

/**
 * Both calls return nothing, so callers only learn whether the request completed or threw.
 */
internal interface BenefitEmailApi {

    @GsonSerialization
    @gy1("/b2b/v3/ext/orgs/{slug}/email-enrollment")
    suspend fun enrollMember(
        @FN1("slug") slug: String,
        @xs emailEnrollMemberPayload: EmailEnrollMemberPayload
    )

    @GsonSerialization
    @gy1("/b2b/v3/ext/members/email-verification")
    suspend fun verifyEmail(
        @xs verifyEligibilityByEmailPayload: VerifyEligibilityByEmailPayload
    )
}
