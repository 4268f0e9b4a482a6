package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.core.common.content.StickyPrefsRepository
import com.dravivan.android.core.common.content.models.UserStats
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.queryIdOf

class ContentRepository(
    private val contentRemoteDataSource: ContentRemoteDataSource,
    private val contentLocalDataSource: ContentLocalDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    private val stickyPrefsRepository: StickyPrefsRepository,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val logger: Logger

) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {
    /**
     * Errors saving the response locally are only logged, so they never fail the returned Single.
     */
    fun saveUserActivityGroup(activityGroupId: String): Single<UserActivityGroup> {
        return contentRemoteDataSource.saveUserActivityGroup(
            userRepository.userId,
            activityGroupId
        )
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) {
                    // Passed as the error callback for the local save.
                    logger.error(it)
                }
            }
            .findFirst<UserActivityGroup>()
            .onErrorResumeNext {
                // Fall back to the locally stored group when the remote save fails
                contentLocalDataSource.getUserActivityGroupByActivityGroupId(activityGroupId).toSingle()
            }
    }

    /**
     * Writes the New set of preference keys; setOldStats writes a separate Old set, so both
     * snapshots are kept side by side.
     */
    fun setNewStats(stats: UserStats) {
        prefsDataSource.write(Preferences.TotalMinutesNew, stats.totalMinutes.value)
        prefsDataSource.write(Preferences.TotalSessionsNew, stats.totalSessions.value)
        prefsDataSource.write(Preferences.AverageMinutesNew, stats.averageMinutes.value)
        prefsDataSource.write(Preferences.RunStreakNew, stats.runStreak.value)
        prefsDataSource.write(Preferences.HighestRunStreakNew, stats.highestRunStreak.value)
    }

    fun setOldStats(stats: UserStats) {
        prefsDataSource.write(Preferences.TotalMinutesOld, stats.totalMinutes.value)
        prefsDataSource.write(Preferences.TotalSessionsOld, stats.totalSessions.value)
        prefsDataSource.write(Preferences.AverageMinutesOld, stats.averageMinutes.value)
        prefsDataSource.write(Preferences.RunStreakOld, stats.runStreak.value)
        prefsDataSource.write(Preferences.HighestRunStreakOld, stats.highestRunStreak.value)
    }

    fun setPlayerCaptionsToggleOn(value: Boolean) {
        prefsDataSource.write(Preferences.IsPlayerCaptionsToggleOn, value)
    }

    /**
     * The narrator preference is stored per content and per the user's current language long code.
     */
    fun setPreferredAuthorId(contentId: String, authorId: String) {
        stickyPrefsRepository.setPreferredNarratorId(contentId, authorId,
            userLanguageRepository.userLanguage.longCode)
    }

    fun setPreferredContentDuration(contentId: String?, duration: Int){
        // A null contentId is stored under the empty string key rather than being dropped.
        stickyPrefsRepository.setPreferredContentDuration(contentId ?: "", duration)
    }

    /**
     * Mutates the given UserActivity objects in place, marking those with a matching offline
     * completion as COMPLETE. With no offline completions nothing changes. activityId must parse
     * as an Int, or toInt throws.
     */
    fun setupCompleteItems(
        listUserActivity: List<UserActivity>,
        itemsCompletedOffline: List<UserActivity.CompletedActivity>
    ) {
        val completedItem = mutableListOf<UserActivity>()

        for (item in listUserActivity) {
            val activityId = item.activityId.toInt()

            if (itemsCompletedOffline.isEmpty()) {
                continue
            }

            for (completed in itemsCompletedOffline) {
                if (completed.activityId == activityId) {
                    completedItem.add(item)
                    break
                }
            }
        }


        // Statuses are set only after the scan finishes, so the matching pass sees the original
        // data.
        completedItem.forEach {
            it.status = "COMPLETE"
        }
    }

    /**
     * Only the first matching item is unlocked; with no match the list is left unchanged.
     */
    fun setupUnlockedItem(listUserActivity: List<UserActivity>, activityId: Int) {
        listUserActivity.find { it.activityId.toInt() == activityId }?.status = "UNLOCKED"
    }

    /**
     * Local rows are deleted only after the remote sync succeeds, so a failed sync keeps them for
     * a later attempt.
     */
    fun syncRecentlyPlayed(): Completable {
        return contentLocalDataSource.recentPlayedContent
            .filter { it.isNotEmpty() }
            .flatMapSingle { recentPlayedContentDbList ->
                contentRemoteDataSource.syncRecentlyPlayed(
                    RecentlyPlayedSyncRequest(
                        mapRecentPlayedDbToRecentPlayed(recentPlayedContentDbList)
                    )
                )
            }
            .flatMapCompletable { contentLocalDataSource.deleteRecentPlayedContent(it) }
    }

    /**
     * Local tracking rows are deleted only after the remote call succeeds. Any failure is turned
     * into an empty list, so callers never see an error.
     */
    fun syncUserActivities(): Single<List<UserActivityTracking>> {
        return contentLocalDataSource.userActivitiesTracking
            .filter { it.isNotEmpty() }
            .flatMapSingle { contentRemoteDataSource.syncUserActivity(mapUserActivityToUserActivity(it)) }
            .doOnSuccess { contentLocalDataSource.deleteUserActivitiesTracking(it) }
            .onErrorResumeNext { Single.just(listOf()) }
    }

    /**
     * Only ContentInfoCollectionContentList pages can be cleared; any other interface type throws.
     */
    override suspend fun clearPagingData(query: ContentInterfacePagingQuery) {
        when (val it = query.interfaceDescriptor.interfaceType) {
            ContentInterfaceType.ContentInfoCollectionContentList -> {
                contentLocalDataSource.deleteContentInfoCollectionContentById(query.contentId)
            }
            else -> {
                throw UnsupportedOperationException("pagination is not supported for $it")
            }
        }
    }

    override fun generateQueryId(query: ContentInterfacePagingQuery): String {
        // The same interface type and contentId always map to the same query id.
        return queryIdOf(query.interfaceDescriptor.interfaceType.type, query.contentId)
    }

    override suspend fun savePage(
        page: ContentInterfacePage,
        query: ContentInterfacePagingQuery
    ) {
        // Pages are stored under query.contentId, the same key clearPagingData deletes by.
        contentLocalDataSource.coInsertInterface(
            page.toDatabaseObject(),
            query.contentId,
        )
    }

    private fun getContentInfoSkeleton(
        it: ContentInfoSkeletonDb,
        modules: List<ContentInfoModuleDescriptor>
    ) = ContentInfoSkeleton(
        it.id,
        it.type,
        it.contentType,
        it.contentId,
        it.entityId,
        it.isSubscriberContent,
        it.animationMediaId,
        modules
    )
}
