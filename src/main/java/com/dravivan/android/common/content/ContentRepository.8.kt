package com.dravivan.android.common.content

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.domain.RecentlyPlayed
import com.dravivan.android.common.content.domain.TopicCategory
import com.dravivan.android.common.content.domain.TopicDetail
import com.dravivan.android.common.content.mapper.TopicCategoryMapper
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePage
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingQuery
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.contentinfo.room.entity.UserContent
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

@Suppress("TooManyFunctions")
class ContentRepository(
    internal val contentRemoteDataSource: ContentRemoteDataSource,
    internal val contentLocalDataSource: ContentLocalDataSource,
    private val prefsDataSource: SharedPrefsDataSource,
    internal val userRepository: UserRepository,
    internal val logger: Logger,
    private val topicCategoryMapper: TopicCategoryMapper
) : PagingRemoteMediator.Repository<ContentInterfacePage, ContentInterfacePagingQuery> {

    /**
     * The categories are written to the local store as a side effect of success. An exception
     * thrown while saving fails the returned Single.
     */
    fun getTopicDetail(topicId: String, location: String?): Single<TopicDetail> =
        contentRemoteDataSource.getTopicDetail(
            userId = userRepository.getUserId(),
            topicIdOrSlug = topicId,
            location = location
        )
            .map { it.toDomainObject() }
            .doOnSuccess {
                val topicCategoryWithContentTile = it.categories.toDatabaseObjects()
                contentLocalDataSource.saveTopicCategoryWithContentTiles(topicCategoryWithContentTile)
            }

    /**
     * Remote first: a successful response is cached, and save errors are only logged. Any failure,
     * including one while picking activities out of the response, falls back to the local copy
     * filtered by the given ids.
     */
    fun getUserActivities(activityIds: List<String>?, activityGroupIds: String?): Single<List<UserActivity>> =
        contentRemoteDataSource.getUserActivities(userRepository.getUserId(), activityGroupIds)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findAll<UserActivity>())
            .onErrorResumeNext {
                contentLocalDataSource.getUserActivities(activityIds, activityGroupIds).toSingle()
            }

    /**
     * Same remote-then-cache pattern; on any failure the cached groups for activityGroupIds are
     * returned instead.
     */
    fun getUserActivityGroups(
        page: Int?,
        limit: Int?,
        userActivityGroupsSince: String?,
        activityGroupIds: String
    ): Single<List<UserActivityGroup>> =
        contentRemoteDataSource.getUserActivityGroups(
            page,
            limit,
            userRepository.getUserId(),
            userActivityGroupsSince,
            activityGroupIds
        )
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findAll<UserActivityGroup>())
            .onErrorResumeNext { contentLocalDataSource.getUserActivityGroups(activityGroupIds).toSingle() }

    /**
     * On failure the local fallback takes no activityGroupId, so it is not filtered the way the
     * remote request is.
     */
    fun getUserContentData(activityGroupId: String?): Single<List<UserContent>> =
        contentRemoteDataSource.getUserContentData(userRepository.getUserId(), activityGroupId)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findAll<UserContent>())
            .onErrorResumeNext { contentLocalDataSource.getUserContentData().toSingle() }

    fun getUserStats(): Single<List<UserStat>> =
        contentRemoteDataSource.getUserStats(userRepository.getUserId())

    fun isContentPaywalled(isSubscriberContent: Boolean, contentId: String, isWakeUpContent: Boolean): Boolean {
        // Branch order matters. The fixed wake-up id, science users and subscribers are never
        // paywalled, even for subscriber content. Only after that does subscriber-only content
        // count as paywalled; anything else follows the wake-up flag.
        return when {
            contentId == WAKEUP_CONTENT_ID || userRepository.isScienceUser() || userRepository.isSubscriber() -> false
            isSubscriberContent -> true
            else -> isWakeUpContent
        }
    }

    /**
     * Re-maps and sorts by name on every emission of the local store.
     */
    fun observeTopicCategory(topicId: String): Flowable<List<TopicCategory>> {
        return contentLocalDataSource.observeTopicCategoryWithContentTile(topicId).map { list ->
            list.map { topicCategoryWithContentTilesDb ->
                topicCategoryMapper.toDomainObject(topicCategoryWithContentTilesDb)
            }.sortedBy { it.name }
        }
    }

    /**
     * On failure this returns the cached group with this id, which may not reflect the
     * reactivation.
     */
    fun reactivateUserActivityGroup(userActivityGroupId: String): Single<UserActivityGroup> =
        contentRemoteDataSource.reactivateUserActivityGroup(userActivityGroupId)
            .doOnSuccess { response ->
                contentLocalDataSource.saveApiResponse(response) { error -> logger.error(error) }
            }
            .map(findFirst<UserActivityGroup>())
            .onErrorResumeNext {
                contentLocalDataSource.getUserActivityGroupById(userActivityGroupId).toSingle()
            }

    /**
     * Only mapping and saving failures are logged and swallowed. A failure of the topic-list fetch
     * itself reaches the caller.
     */
    suspend fun refreshMenuTopics() {
        val userId = userRepository.getUserId()
        contentRemoteDataSource.getTopicList(userId = userId).let { apiTopicList ->
            try {
                val topics = apiTopicList.toDomainObjects().toDatabaseObjects()
                contentLocalDataSource.coSaveRoomModels(topics)
            } catch (t: Throwable) {
                logger.error(t, "Error saving topic list to database")
            }
        }
    }

    fun resetCourse(activityGroupId: String): Completable =
        contentRemoteDataSource.resetCourse(userRepository.getUserId(), activityGroupId)

    override suspend fun getPagingData(
        pagingQuery: ContentInterfacePagingQuery,
        nextPage: Int
    ): PagingRemoteMediator.PagingData<ContentInterfacePage>? {
        // Runs on the IO dispatcher. Any exception from the fetch is turned into a null result
        // rather than thrown to the paging mediator.
        return withContext(Dispatchers.IO){
            runCatching {
                contentRemoteDataSource.getContentInterfacePage(
                    slug = pagingQuery.slug,
                    url = pagingQuery.currentUrl,
                    nextPage = nextPage
                )
            }.map { contentInterfacePage ->
                return@withContext PagingRemoteMediator.PagingData<ContentInterfacePage>(
                    data = contentInterfacePage?.let { listOf(it) }  ?: listOf(),
                    nextPage = contentInterfacePage?.nextPageUrl
                )
            }.getOrElse { return@withContext null }
        }
    }

    @VisibleForTesting
    fun saveAuthorIdMap(authorIdMap: Map<String, String>): Completable = Completable.fromCallable {
        prefsDataSource.saveAuthorIdMap(authorIdMap)
    }

    @VisibleForTesting
    fun saveDownloadStateMap(downloadStateMap: Map<String, String>): Completable = Completable.fromCallable {
        prefsDataSource.saveDownloadStateMap(downloadStateMap)
    }

    fun saveMediaItemDownload(mediaItemDownload: MediaItemDownload) {
        contentLocalDataSource.saveRoomModel(mediaItemDownload)
    }

    fun saveMediaItemDownloads(mediaItemDownload: List<MediaItemDownload>) {
        contentLocalDataSource.saveRoomModels(mediaItemDownload)
    }

    suspend fun saveRecentlyPlayed(recentPlayed: RecentlyPlayed) {
        contentLocalDataSource.saveRecentlyPlayed(recentPlayed.recentlyPlayed.toDatabaseObjects())
    }

    private fun isAudioPlayerCaptionsToggleOn(): Boolean =
        prefsDataSource.sharedPreferences.getBoolean(Preferences.IsAudioPlayerCaptionsToggleOn)

    private fun isVideoPlayerCaptionsToggleOn(): Boolean =
        prefsDataSource.sharedPreferences.getBoolean(Preferences.IsVideoPlayerCaptionsToggleOn)

    @Suppress("UNCHECKED_CAST")
    fun isPlayerCaptionsToggleOn(): Boolean {
        // Either the audio or video captions toggle being on is enough. The shared toggle is read
        // only when both are off.
        if (isAudioPlayerCaptionsToggleOn() || isVideoPlayerCaptionsToggleOn()) {
            return true
        }
        val preference: Preferences = Preferences.IsPlayerCaptionsToggleOn
        // The value type is fixed to Boolean, so the Boolean branch below is the one taken.
        val valueClass: KClass<*> = Boolean::class
        val sharedPreferences: SharedPreferences = prefsDataSource.sharedPreferences
        // The stored value is read according to the preference's value type
        return when (valueClass) {
            String::class ->
                sharedPreferences.getString(preference.prefKey, preference.default as String) as Boolean
            Boolean::class ->
                sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean)
            Int::class ->
                sharedPreferences.getInt(preference.prefKey, preference.default as Int) as Boolean
            Long::class ->
                sharedPreferences.getLong(preference.prefKey, preference.default as Long) as Boolean
            Set::class ->
                sharedPreferences.getStringSet(preference.prefKey, preference.default as Set<String>) as Boolean
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
        }
    }

    suspend fun postInterface(contentId: String, interfaceDescriptor: InterfaceDescriptor, body: Any?) {
        contentRemoteDataSource.postInterface(
            contentId, interfaceDescriptor, emptyMap(), body
        )
    }

    companion object {
        /**
         * Content with this id is never paywalled.
         */
        private const val WAKEUP_CONTENT_ID = "123456789"
    }
}
