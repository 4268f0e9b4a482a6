package com.dravivan.android.foundation.data.buddies

import com.dravivan.android.core.common.profile.buddies.data.Link
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The buddies contracts: the remote source that BuddiesRemoteDataSource implements, and the
 * repository the v2 main screen holds.
 */
interface BuddiesDataContract {
    interface RemoteDataSource {
        fun getLink(userId: String): Single<String>
        fun removeLink(userId: String): Single<Link>
        fun createPendingRelationship(hash: String, userId: String): Single<Buddy>
        fun getPendingBuddies(userId: String): Single<List<Buddy>>
        fun getAcceptedBuddies(userId: String): Single<List<Buddy>>
        fun confirmRelationship(relationshipId: String): Single<Buddy>
        fun removeRelationship(relationshipId: String): Completable
    }

    interface Repository
}
