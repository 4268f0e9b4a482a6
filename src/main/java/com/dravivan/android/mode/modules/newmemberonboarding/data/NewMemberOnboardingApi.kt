/*
 * Retrofit GET call that takes its full request URL at call time and emits a single
 * NewMemberOnboardingNetwork result.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface NewMemberOnboardingApi {

    @GET
    fun hasUserCompletedOnboarding(@Url url: String): Single<NewMemberOnboardingNetwork>

}
