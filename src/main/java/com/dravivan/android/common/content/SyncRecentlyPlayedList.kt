/*
 * Sends the recently played entries to the remote data source as one RecentlyPlayed object, then
 * emits the local list; a BadRequestException still emits it, and other errors fail.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.common.content.domain.RecentlyPlayed

import io.reactivex.Single

class SyncRecentlyPlayedList(private val repository: ContentRepository) : (List<RecentPlayedDb>) -> Single<List<RecentPlayedDb>> {
    override fun invoke(recentPlayedDbList: List<RecentPlayedDb>): Single<List<RecentPlayedDb>> {
        // Only the first entry's userId is used, and first() throws on an empty list.
        val networkRecentPlayed = RecentlyPlayed(
            recentPlayedDbList.first().userId,
            recentPlayedDbList.map { repository.recentPlayedMapper.toDomainObject(it) }
        ).toNetworkObject()

        return repository.contentRemoteDataSource.saveUserRecentlyPlayedContent(networkRecentPlayed)
            .map(ReturnRecentPlayedList(recentPlayedDbList))
            .onErrorResumeNext(RecentPlayedFallback(recentPlayedDbList))
    }
}
