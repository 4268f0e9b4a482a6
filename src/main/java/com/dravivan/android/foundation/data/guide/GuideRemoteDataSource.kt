/*
 * Implements the remote guide data source by calling GuideApi and composing each result with an
 * RxTransforms transformer. Single calls go through parseSingleErrors and Completable calls go
 * through parseCompletableErrors, so callers receive errors in whatever form those transformers
 * produce.
 */
package com.dravivan.android.foundation.data.guide

import com.dravivan.android.foundation.models.CheckInResponsePayload
import com.dravivan.android.foundation.utils.RxTransforms

class GuideRemoteDataSource(
    private val guideApi: GuideApi,
    private val rxTransforms: RxTransforms
) : GuideDataContract.RemoteDataSource {

    override fun getUserPlan() = guideApi.getUserPlan()
        .compose(rxTransforms.parseSingleErrors())

    override fun exitUserPlan() = guideApi.exitUserPlan()
        .compose(rxTransforms.parseCompletableErrors())

    override fun getCheckIn(
        type: String,
        programName: String,
        planId: String?
    ) = guideApi.getCheckIn(type, programName, planId)
        .compose(rxTransforms.parseSingleErrors())

    /**
     * The non-null payload is handed to GuideApi's nullable parameter, so this path never sends a
     * null body.
     */
    override fun saveCheckInResponse(checkInResponsePayload: CheckInResponsePayload) =
        guideApi.saveCheckInResponse(checkInResponsePayload)
            .compose(rxTransforms.parseCompletableErrors())
}
