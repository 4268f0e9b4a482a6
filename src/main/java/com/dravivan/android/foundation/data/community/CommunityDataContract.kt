package com.dravivan.android.foundation.data.community

import com.dravivan.android.foundation.models.UserShareAction
import io.reactivex.Single

/**
 * Saving a share of the user's: the remote source posts it, the repository is what the share
 * preview's use case calls.
 */
interface CommunityDataContract {
    interface RemoteDataSource {
        fun saveUserShareAction(shareType: String, userId: String, activityId: String?, highlightId: String?): Single<UserShareAction>
    }

    interface Repository {
        fun saveUserShareAction(mediaContentId: String?, userId: String?, shareType: String?, networkRendered: String?): Single<UserShareAction>
    }
}
