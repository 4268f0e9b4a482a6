/*
 * Declares a Retrofit interface with two suspending POST calls that send Gson-serialized bodies.
 * One enrolls a member in the organization named by the slug path segment. The other asks the
 * server to verify an eligibility email.
 */
package com.dravivan.android.auth.ui.benefit.email.api

import com.dravivan.android.auth.ui.benefit.email.model.EmailEnrollMemberPayload
import com.dravivan.android.auth.ui.benefit.email.model.VerifyEligibilityByEmailPayload
import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Body

interface BenefitEmailApi {

    /**
     * No response body is read, so a failed call surfaces only as an exception thrown from the
     * suspend call.
     */
    @GsonSerialization
    @POST("/b2b/v3/ext/orgs/{slug}/email-enrollment")
    suspend fun enrollMember(
        @Path("slug") slug: String,
        @Body emailEnrollMemberPayload: EmailEnrollMemberPayload
    )

    @GsonSerialization
    @POST("/b2b/v3/ext/members/email-verification")
    suspend fun verifyEmail(
        @Body verifyEligibilityByEmailPayload: VerifyEligibilityByEmailPayload
    )
}
