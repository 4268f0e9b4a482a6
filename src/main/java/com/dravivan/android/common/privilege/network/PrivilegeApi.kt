/*
 * Declares the Retrofit GET endpoint that returns the unlocked activity group ids as a Single
 * list.
 */
package com.dravivan.android.common.privilege.network

import io.reactivex.Single
import retrofit2.http.GET

interface PrivilegeApi {

    @GET("privilege/v1/unlocked_activity_group_ids")
    fun getUnlockedActivityGroupIds(): Single<List<String>>
}
