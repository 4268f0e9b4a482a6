/*
 * Groups the guide data interfaces. RemoteDataSource and Repository declare the same four
 * operations with matching signatures, so a repository can forward each call to a remote source
 * unchanged. LocalDataSource declares no members.
 */
package com.dravivan.android.foundation.data.guide

import com.dravivan.android.foundation.models.CheckIn
import com.dravivan.android.foundation.models.CheckInResponsePayload
import io.reactivex.Completable
import io.reactivex.Single

interface GuideDataContract {
    interface LocalDataSource {}

    interface RemoteDataSource {
        fun getUserPlan(): Single<GuideUserPlan>
        fun exitUserPlan(): Completable
        fun getCheckIn(
            type: String,
            programName: String,
            planId: String?
        ): Single<CheckIn>

        /**
         * Unlike GuideApi, the payload here is non-null, so callers must build one before it
         * reaches the HTTP layer.
         */
        fun saveCheckInResponse(checkInResponsePayload: CheckInResponsePayload) : Completable
    }

    interface Repository {
        fun getUserPlan(): Single<GuideUserPlan>
        fun exitUserPlan(): Completable
        fun getCheckIn(
            type: String,
            programName: String,
            planId: String?
        ): Single<CheckIn>

        fun saveCheckInResponse(checkInResponsePayload: CheckInResponsePayload) : Completable

    }
}
