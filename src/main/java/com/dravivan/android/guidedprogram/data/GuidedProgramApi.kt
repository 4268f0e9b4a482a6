/*
 * Retrofit call that posts a user action for a guided program and returns the raw Response, so
 * callers read its status themselves.
 */
package com.dravivan.android.guidedprogram.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface GuidedProgramApi {
    @POST("guided-programs/{programId}/user-actions")
    suspend fun postUserAction(@Path("programId") programId: String?, @Body request: PostUserActionRequest): Response<Unit>
}
