/*
 * Sends a share action through CommunityApi and maps the returned ApiResponse into a
 * UserShareAction. This implements the remote side of the community data contract.
 */
package com.dravivan.android.foundation.data.community

import com.dravivan.android.foundation.models.room.UserShareAction
import com.dravivan.android.foundation.utils.RxTransforms
import io.reactivex.Single
import o.b0.v_2

class CommunityRemoteDataSource(private val rxTransforms: RxTransforms, private val hsApi: CommunityApi) :
    CommunityDataContract.RemoteDataSource {
    override fun saveUserShareAction(
        shareType: String,
        userId: String,
        activityId: String?,
        highlightId: String?
    ): Single<UserShareAction> {
        // All four arguments are passed on unchanged, and the nullable IDs keep their nulls. The
        // request first goes through rxTransforms.applySchedulers, and only the response's data
        // field is mapped.
        return hsApi.saveUserShareAction(shareType, userId, activityId, highlightId)
            .compose { rxTransforms.applySchedulers(it) }
            // Converts the response payload into a single UserShareAction
            .map { response -> v_2.b(response.data, UserShareAction::class.java) }
    }
}
