/*
 * Guide repository that forwards every call unchanged to the remote data source, which already
 * applies the error parsing. The local data source is stored but none of the four methods uses it.
 */
package com.dravivan.android.foundation.data.guide

import com.dravivan.android.foundation.models.CheckInResponsePayload

/**
 * Repository for Guide
 */
class GuideRepository(
    private val localDataSource: GuideDataContract.LocalDataSource,
    private val remoteDataSource: GuideDataContract.RemoteDataSource
) : GuideDataContract.Repository {
    override fun getUserPlan() = remoteDataSource.getUserPlan()
    override fun exitUserPlan() = remoteDataSource.exitUserPlan()
    override fun getCheckIn(
        type: String,
        programName: String,
        planId: String?
    ) = remoteDataSource.getCheckIn(type, programName, planId)

    override fun saveCheckInResponse(checkInResponsePayload: CheckInResponsePayload) =
        remoteDataSource.saveCheckInResponse(checkInResponsePayload)
}
