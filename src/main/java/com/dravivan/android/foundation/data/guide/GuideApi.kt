/*
 * Declares the guide HTTP endpoints for Retrofit, with each call returning an RxJava Single or
 * Completable. The @Keep annotation stops code shrinking from removing or renaming the interface.
 */
package com.dravivan.android.foundation.data.guide

import androidx.annotation.Keep
import com.dravivan.android.foundation.models.CheckIn
import com.dravivan.android.foundation.models.CheckInResponsePayload
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface GuideApi {

    @GET("guide/v1/user-plan")
    fun getUserPlan(): Single<GuideUserPlan>

    @DELETE("guide/v1/user-plan")
    fun exitUserPlan(): Completable

    /**
     * A null planId makes Retrofit leave that query parameter out of the URL, while type and
     * programName are always sent.
     */
    @GET("guide/v1/checkin")
    fun getCheckIn(
        @Query("type") type: String,
        @Query("programName") programName: String,
        @Query("planId") planId: String?
    ): Single<CheckIn>

    @POST("guide/v1/checkin-response")
    fun saveCheckInResponse(@Body checkInResponsePayload: CheckInResponsePayload?) : Completable
}
