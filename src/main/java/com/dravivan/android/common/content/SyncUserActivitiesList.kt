/*
 * Uploads UserActivityTracking entries to the remote data source under the user id that the user
 * repository holds at call time; upload errors pass through unchanged.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.UserActivityTracking

import io.reactivex.Single

class SyncUserActivitiesList(private val repository: ContentRepository) : (List<UserActivityTracking>) -> Single<List<UserActivityTracking>> {

    // Emits the sent activities once the upload completes.
    override fun invoke(activities: List<UserActivityTracking>): Single<List<UserActivityTracking>>
        = repository.contentRemoteDataSource.addUserActivities(repository.userRepository.userId, activities)
            .toSingle { activities }
}
