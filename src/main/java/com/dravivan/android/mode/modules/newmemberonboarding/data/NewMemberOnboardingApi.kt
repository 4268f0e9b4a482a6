package com.dravivan.android.mode.modules.newmemberonboarding.data

import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.o54

interface NewMemberOnboardingApi {

    /**
     * The caller passes the full request URL, so no path is fixed here.
     */
    @GET
    fun hasUserCompletedOnboarding(@Url url: String): o54<NewMemberOnboardingNetwork>

}
