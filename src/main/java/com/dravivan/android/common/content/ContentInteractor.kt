package com.dravivan.android.common.content

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.work.WorkInfo
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import com.dravivan.android.common.content.domain.ContentInfoSkeletonLean
import com.dravivan.android.common.content.domain.MediaInfo
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.common.content.domain.OrderedActivity
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.model.playback.PlayableAsset
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetAnalytics
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetContentEngagementEventPayload
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.common.workers.ContentWorkManager
import com.dravivan.android.contentinfo.DownloadState
import com.dravivan.android.contentinfo.models.Level
import com.dravivan.android.contentinfo.models.Session
import com.dravivan.android.contentinfo.models.SessionInfo
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.contentinfo.sessiontimeline.SessionTimeline
import com.dravivan.android.contentinfo.sessiontimeline.multilevel.MultiLevelSessionsComponent
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.SingleLevelSessionsComponent
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.content.ContentSyncState
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.content.mapper.ContentType
import com.dravivan.android.core.common.content.models.UserStats
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.exceptions.UnsupportedContentTypeException
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.pagination.domain.PagingItem
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.RequiredNetwork
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import unnamed.AccessibilityRepository
import com.dravivan.android.contentinfo.sessiontimeline.ListWrapper

class ContentInteractor(
    private val contentRepository: ContentRepository,
    private val contentWorkManager: ContentWorkManager,
    private val timeUtils: TimeUtils,
    private val accessibilityRepository: AccessibilityRepository,
    private val userRepository: UserRepository,
    private val gson: Gson,
    private val logger: Logger
) {

    private var loadedUserActivities: List<UserActivity>? = null

    @Generated fun getWorkInfosByTagLiveData(tag: String): LiveData<List<WorkInfo>> =
        contentWorkManager.getWorkInfosByTagLiveData(tag)

    fun downloadMediaItem(mediaItemId: String) = contentRepository.downloadMediaItem(mediaItemId)

    fun getActivity(activityId: String, authorId: String? = null): Single<ContentActivity> =
        contentRepository.getActivity(activityId.toInt(), authorId)

    fun getContentInfoSkeleton(contentId: String): Single<ContentInfoSkeleton> =
        contentRepository.getContentInfoSkeletonOld(contentId)

    fun getMediaItem(mediaItemId: String): Single<MediaItem> = contentRepository.getMediaItem(mediaItemId)

    // Falls back to a placeholder download ("-1") when nothing is stored for the media item
    private fun getMediaItemDownload(mediaItemId: String, contentId: String): Single<MediaItemDownload> =
        contentRepository.getMediaItemDownload(mediaItemId)
            .switchIfEmpty(Maybe.just(MediaItemDownload("-1", contentId = contentId)))
            .map { mediaItemDownload ->
                if (mediaItemDownload.contentId == contentId) {
                    mediaItemDownload
                } else {
                    mediaItemDownload.copy(contentId = contentId)
                }
            }
            .toSingle()

    suspend fun getInterfaceDescriptors(
        contentId: String,
        tag: ContentInterfaceTag = ContentInterfaceTag.ContentInfo
    ): List<InterfaceDescriptor> {
        return when {
            tag == ContentInterfaceTag.InteractionEvents ->
                contentRepository.getLocalInterfaceDescriptors(contentId, tag)
            else ->
                contentRepository.getInterfaceDescriptors(contentId, tag)
        }
    }

    suspend fun getContentInfoInterface(
        contentId: String,
        interfaceDescriptor: InterfaceDescriptor,
        userdata: Map<String, Any> = mapOf()
    ): InterfaceDomain? = contentRepository.getInterface(contentId, interfaceDescriptor, userdata)

    suspend fun postInterface(
        contentId: String,
        interfaceDescriptor: InterfaceDescriptor,
        body: Any
    ) {
        contentRepository.postInterface(contentId, interfaceDescriptor, body)
    }

    suspend fun getLocalContentInfoInterface(
        contentId: String,
        interfaceType: ContentInterfaceType
    ) = contentRepository.getLocalInterface(contentId, interfaceType)

    fun getAuthorIdMapSingle() = contentRepository.getAuthorIdMapSingle()
    fun getAuthorIdMap() = contentRepository.getAuthorIdMap()

    fun getFirstOrderedActivityId(activityGroupId: String, languageVariation: String?): Single<Int> {
        return contentRepository.getFirstOrderedActivity(activityGroupId, languageVariation).map {
            it.activityId
        }
    }

    private suspend fun coGetFirstOrderedActivityId(
        activityGroupId: String,
        languageVariation: String?
    ): Int {
        val firstOrderedActivity =
            contentRepository.coGetFirstOrderedActivity(activityGroupId.toInt(), languageVariation)
        return firstOrderedActivity.activityId
    }

    @SuppressLint("CheckResult")
    fun addUserActivity(
        activityId: Int,
        activityVariationId: Int,
        activityGroupId: Int = 0,
        isGroupMeditation: Boolean = false,
        onSyncState: ((ContentSyncState) -> Unit) = {}
    ) {
        val userActivityTracking = UserActivityTracking(
            activityId = activityId,
            clientUpdatedAt = Date(),
            activityVariationId = activityVariationId,
            activityGroupId = activityGroupId.toString(),
            isGroupMeditation = isGroupMeditation
        )

        contentRepository.addUserActivityTracking(userActivityTracking)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    onSyncState(ContentSyncState.Synced)
                },
                { throwable ->
                    logger.error(throwable, " ^ addUserActivity() : errored out")
                    onSyncState(ContentSyncState.NotSynced)
                }
            )
    }

    fun resetCourse(activityGroupId: String): Completable =
        contentRepository.resetCourse(activityGroupId)

    fun deleteContent(entityId: String, contentId: String, authorId: String?, tags: List<String>) {
        contentWorkManager.deleteContent(entityId, contentId, authorId, tags)
    }

    fun downloadContent(
        entityId: String,
        contentId: String,
        contentName: String?,
        authorId: String?,
        tags: List<String>,
        requiredConnection: RequiredNetwork = RequiredNetwork.NONE
    ) {
        contentWorkManager.downloadContent(
            entityId,
            contentId,
            contentName,
            authorId,
            tags,
            requiredConnection
        )
    }

    fun fetchUserContent(activityGroupId: String) =
        contentWorkManager.fetchUserContent(activityGroupId)

    fun cancelUniqueWork(uniqueWorkName: String) =
        contentWorkManager.cancelUniqueWork(uniqueWorkName)

    fun cancelAllWorkByTag(tag: String) =
        contentWorkManager.cancelAllWorkByTag(tag)

    fun getNumCompletions(activityId: String) =
        loadedUserActivities?.firstOrNull { it.activityId == activityId }?.numCompletions ?: -1

    fun setLoadedUserActivities(loadedUserActivities: List<UserActivity>?) {
        this.loadedUserActivities = loadedUserActivities
    }

    fun getLoadedUserActivities() = loadedUserActivities

    fun isAudioDescriptionEnabled() = accessibilityRepository.isAudioDescriptionEnabled()

    fun getActivities(authorId: String, entityId: String): Single<List<ContentActivity>> =
        contentRepository.getActivities(authorId, entityId)

    private fun getActivities(orderedActivities: List<OrderedActivity>, authorId: String?): Flowable<ContentActivity> {
        return Flowable.fromIterable(orderedActivities).flatMap { orderActivity ->
            contentRepository.getActivity(orderActivity.activityId, authorId)
                .subscribeOn(Schedulers.io())
                .toFlowable()
        }
    }

    @Generated(why = "Will be removed after successful thread optimization of ExoPlayer")
    private fun getAllActivities(orderedActivities: List<OrderedActivity>, authorId: String?): Single<List<ContentActivity>> {
        val activities = orderedActivities.map { orderedActivity ->
            contentRepository.getActivity(orderedActivity.activityId, authorId)
        }
        return Single.zip(activities) { results ->
            results.map { it as ContentActivity }
        }
    }

    fun getMediaInfo(mediaItemId: String, contentId: String): Single<MediaInfo> {
        return Single.zip(
            getMediaItem(mediaItemId),
            getMediaItemDownload(mediaItemId, contentId)
        ) { mediaItem, mediaItemDownload ->
            MediaInfo(mediaItem, mediaItemDownload)
        }
    }

    fun getActivityByActivityGroupId(
        activityGroupId: String,
        languageVariation: String?,
        authorId: String? = null
    ): Single<ContentActivity> {
        return getFirstOrderedActivityId(activityGroupId, languageVariation).flatMap { firstActivityId ->
            contentRepository.getActivity(firstActivityId, authorId)
        }
    }

    suspend fun coGetActivityByActivityGroupId(
        activityGroupId: String,
        languageVariation: String?,
        authorId: String? = null
    ): ContentActivity? {
        val firstActivityId = coGetFirstOrderedActivityId(activityGroupId, languageVariation)
        return contentRepository.coGetActivity(firstActivityId, authorId)
    }

    fun getMediaItemIds(entityId: String, contentId: String, authorId: String?): Flowable<List<String>> =
        Single.zip(
            contentRepository.getActivityGroup(entityId, null),
            contentRepository.getContentTiles(
                listOf(contentId),
                "AVAILABLE_OFFLINE",
                "NO_MODULE"
            )
        ) { activityGroup, _ -> activityGroup }
            .flatMap { activityGroup -> getOrderedActivities(activityGroup) }
            .flatMapPublisher { orderedActivities -> getActivities(orderedActivities, authorId) }
            .map { contentActivity -> contentActivity.mediaItemIds }
            .doOnError { logger.error(it, " ^ getMediaItemIds() : errored out") }

    @Generated(why = "Will be removed after successful thread optimization of ExoPlayer")
    fun getAllMediaItemIds(entityId: String, contentId: String, authorId: String?): Single<List<String>> =
        Single.zip(
            contentRepository.getActivityGroup(entityId, null),
            contentRepository.getContentTiles(
                listOf(contentId),
                "AVAILABLE_OFFLINE",
                "NO_MODULE"
            )
        ) { activityGroup, _ -> activityGroup }
            .flatMap { activityGroup -> getOrderedActivities(activityGroup) }
            .flatMap { orderedActivities -> getAllActivities(orderedActivities, authorId) }
            .map { contentActivities -> contentActivities.flatMap { it.mediaItemIds } }
            .doOnError { logger.error(it, " ^ getMediaItemIds() : errored out") }

    fun deleteMediaItem(mediaItem: MediaItem) = contentRepository.deleteMediaItem(mediaItem)

    fun deleteMediaItemDownload(mediaItemDownload: MediaItemDownload) =
        contentRepository.deleteMediaItemDownload(mediaItemDownload)

    fun saveMediaItemDownload(mediaItemDownload: MediaItemDownload) =
        contentRepository.saveMediaItemDownload(mediaItemDownload)

    fun saveMediaItemDownloads(mediaItemDownloads: List<MediaItemDownload>) =
        contentRepository.saveMediaItemDownloads(mediaItemDownloads)

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getSkeletonData(
        scope: CoroutineScope,
        contentId: String,
        contentType: ContentType? = null
    ): ContentInfoSkeletonLean {
        val getInterfaceDescriptors = scope.async {
            this@ContentInteractor.getInterfaceDescriptors(contentId)
        }
        val getContentTiles = scope.async {
            this@ContentInteractor.getContentTiles(listOf(contentId))
        }
        awaitAll(getInterfaceDescriptors, getContentTiles)
        val interfaceDescriptors = getInterfaceDescriptors.getCompleted()
        val contentTile = getContentTiles.getCompleted().firstOrNull()
        val skeletonContentType = if (contentTile != null) {
            if (ContentInfoSkeletonDb.ContentType.values().map { it.name }.any { it == contentTile.contentType }) {
                contentTile.contentType
            } else {
                throw UnsupportedContentTypeException()
            }
        } else {
            contentType?.contentType ?: throw UnsupportedContentTypeException()
        }
        return ContentInfoSkeletonLean(
            interfaceDescriptors,
            ContentInfoSkeletonDb.ContentType.valueOf(skeletonContentType),
            contentTile?.entityId ?: contentId,
            contentTile != null && contentTile.isSubscriberContent,
            contentTile?.tags,
            contentTile?.slug
        )
    }

    fun saveAuthorId(contentId: String, authorId: String): Completable =
        contentRepository.getAuthorIdMapSingle()
            .map { authorIdMap ->
                authorIdMap.toMutableMap()
            }
            .map { authorIdMap ->
                authorIdMap.apply { this[contentId] = authorId }
            }
            .flatMapCompletable(contentRepository::saveAuthorIdMap)

    suspend fun getContentTiles(
        contentIds: List<String>,
    ): List<ContentTileDb> = contentRepository.coGetContentTiles(contentIds, null, null)

    fun getDownloadStateMapSingle() =
        contentRepository.getDownloadStateMapSingle()

    fun getDownloadStateMap() =
        contentRepository.getDownloadStateMap()

    fun saveDownloadState(contentId: String, downloadState: DownloadState): Completable =
        contentRepository.getDownloadStateMapSingle()
            .map { downloadStateMap ->
                downloadStateMap.toMutableMap()
            }
            .map { downloadStateMap ->
                downloadStateMap.apply { this[contentId] = downloadState.name }
            }
            .flatMapCompletable(contentRepository::saveDownloadStateMap)

    fun getContentActivity(activityId: Int): Single<ContentActivity> =
        contentRepository.fetchContentActivityIfNotCached(activityId)

    fun getEdhsInfo(): Single<Pair<NarratorsEdhsInfo, EdhsBanner>> {
        return contentRepository.getEdhsBanner().flatMap { edhsBanner ->
            contentRepository.getEdhsInfo(edhsBanner.toDatabaseObject()).map {
                Pair(it, edhsBanner)
            }
        }
    }

    fun isPlayerCaptionsToggleOn() = contentRepository.isPlayerCaptionsToggleOn()

    fun setPlayerCaptionsToggleOn(value: Boolean) = contentRepository.setPlayerCaptionsToggleOn(value)

    fun getPreferredContentDuration(contentId: String?) = contentRepository.getPreferredContentDuration(contentId)

    fun savePreferredContentDuration(newDuration: Int, contentId: String? = null) =
        contentRepository.setPreferredContentDuration(contentId, newDuration)

    fun getPreferredAuthorId(contentId: String, defaultNarratorId: Int) =
        contentRepository.getPreferredAuthorId(contentId, defaultNarratorId)

    fun setPreferredAuthorId(authorId: String, contentId: String) =
        contentRepository.setPreferredAuthorId(contentId, authorId)

    fun setCurrentUserStats(stats: UserStats) =
        contentRepository.setOldStats(stats)

    fun setUpdatedUserStats(stats: UserStats) =
        contentRepository.setNewStats(stats)

    fun getCurrentUserStats(): Single<UserStats> =
        contentRepository.getUserStats().map { userStats ->
            UserStats(
                totalMinutes = UserStats.UserStat.TotalMinutes(getUserStatCurrentValue(userStats, "TOTAL_MINUTES")),
                totalSessions = UserStats.UserStat.TotalSessions(getUserStatCurrentValue(userStats, "TOTAL_SESSIONS")),
                averageMinutes = UserStats.UserStat.AverageMinutes(getUserStatCurrentValue(userStats, "AVERAGE_MINUTES")),
                runStreak = UserStats.UserStat.RunStreak(getUserStatCurrentValue(userStats, "RUN_STREAK")),
                highestRunStreak = UserStats.UserStat.HighestRunStreak(getUserStatCurrentValue(userStats, "HIGHEST_RUN_STREAK"))
            )
        }

    private fun getUserStatCurrentValue(userStats: List<UserStat>, label: String): Int {
        return userStats.firstOrNull { it.label == label }?.currentValue ?: 0
    }

    fun isContentPaywalled(
        isSubscriberContent: Boolean,
        contentId: String = "",
        isWakeUpContent: Boolean = false
    ) = contentRepository.isContentPaywalled(isSubscriberContent, contentId, isWakeUpContent)

    fun getMultiLevelSessionsComponents(
        contentId: String,
        activityGroupId: String,
        payWalled: Boolean
    ): Single<List<MultiLevelSessionsComponent>> {
        return Single.zip(
            contentRepository.getLeveledSessionTimeline(contentId),
            contentRepository.getActivityGroup(activityGroupId, null).flatMap { activityGroup ->
                getUserActivities(activityGroup)
            }
        ) { multiLevelSessionTimeline, userActivities ->
            Pair(multiLevelSessionTimeline, userActivities)
        }.map { (multiLevelSessionTimeline, userActivities) ->
            val components = mutableListOf<MultiLevelSessionsComponent>()
            var currentLevelStatus: Level.Status
            var numSessionsCompleted: Int
            var sessions: List<Session>
            multiLevelSessionTimeline.levels.forEachIndexed { levelIndex, level ->

                currentLevelStatus =
                    if (levelIndex == 0) {
                        Level.Status.COMPLETE
                    } else {
                        multiLevelSessionTimeline.levels[levelIndex - 1].status
                    }

                val (indexOfCurrentSession, levelStatus, sessionList) = getCourseMetaData(
                    level,
                    currentLevelStatus,
                    activityGroupId,
                    userActivities,
                    payWalled
                )
                numSessionsCompleted = indexOfCurrentSession
                level.status = levelStatus
                sessions = sessionList
                val lastSession = levelIndex == multiLevelSessionTimeline.levels.size - 1

                val sessionTimeline =
                    getSessionTimeline(
                        sessions,
                        numSessionsCompleted,
                        activityGroupId,
                        lastSession && level.status == Level.Status.COMPLETE,
                        payWalled
                    )

                val component = getMultiLevelSessionsComponent(level, levelIndex, sessionTimeline)
                components.add(component)
            }
            components
        }
    }

    fun getContentInterfacePager(
        contentId: String,
        contentType: String? = null,
        interfaceDescriptor: InterfaceDescriptor,
        pageSize: Int
    ): Flow<PagingData<PagingItem>> =
        contentRepository.getContentInterfacePager(
            contentId,
            contentType,
            interfaceDescriptor,
            pageSize
        )

    suspend fun getContentInterfacePlayback(
        playbackInterfaces: List<InterfaceDescriptor>,
        contentId: String
    ): List<InterfaceDomain> {
        val extraUserData: Map<String, Any> = mapOf(
            "date" to timeUtils.getSystemTimeMillis(),
            "parentContentId" to "",
            "audioDescriptionEnabled" to isAudioDescriptionEnabled()
        )

        val deferred = mutableListOf<InterfaceDomain>()
        for (descriptor: InterfaceDescriptor in playbackInterfaces) {
            getContentInfoInterface(contentId, descriptor, extraUserData)?.let(deferred::add)
        }

        return deferred.toList()
    }

    suspend fun getLocalRecentlyPlayedPayload(
        contentId: String,
        playableAssetId: String,
        mode: String?,
    ): JsonObject? {
        val asset = localPlayableAsset(contentId, playableAssetId)
        return asset?.recentlyPlayedPayload?.fillInJsonPayload(mode)
    }

    suspend fun getLocalContentEngagementPayload(
        contentId: String,
        playableAssetId: String,
        mode: String?,
    ): PlayableAssetContentEngagementEventPayload? {
        val asset = localPlayableAsset(contentId, playableAssetId)
        return asset?.contentEngagementEventPayload.fillInContentEngagementPayload(mode)
    }

    suspend fun getLocalLegacyCompletionPayload(
        contentId: String,
        playableAssetId: String,
        mode: String?,
    ): JsonObject? {
        val asset = localPlayableAsset(contentId, playableAssetId)
        return asset?.legacyCompletionPayload?.fillInJsonPayload(mode)?.apply {
            with(getAsJsonArray(JSON_FIELD_USER_ACTIVITIES).get(0).asJsonObject) {
                add(JSON_FIELD_IS_GROUP_MEDITATION, JsonPrimitive(false))
                asset?.analyticsData?.courseId?.let { courseId ->
                    addProperty(JSON_FIELD_ACTIVITY_GROUP_ID, courseId)
                }
                this@apply.remove(JSON_FIELD_USER_ACTIVITIES)
                this@apply.add(
                    JSON_FIELD_USER_ACTIVITIES,
                    JsonArray(1).apply { add(this@with) }
                )
            }
        }
    }

    suspend fun getLocalPalAnalytics(
        contentId: String,
        playableAssetId: String,
    ): PlayableAssetAnalytics? {
        return localPlayableAsset(contentId, playableAssetId)?.analyticsData
    }

    private suspend fun localPlayableAsset(
        interfaceObjectId: String,
        playableAssetId: String,
    ): PlayableAsset? {
        val result = contentRepository.getLocalInterface(
            interfaceObjectId,
            ContentInterfaceType.PlayableAssetList
        )
        if (result is PlayableAssetsList) {
            return result.playableAssets?.find { it.id == playableAssetId }
        } else {
            return null
        }
    }

    private fun PlayableAssetContentEngagementEventPayload?.fillInContentEngagementPayload(
        mode: String?
    ): PlayableAssetContentEngagementEventPayload? {
        return this?.copy(
            userId = userRepository.userId,
            actionOccuredAt = getDate(),
            mode = mode.orEmpty()
        )
    }

    private fun JsonObject?.fillInJsonPayload(
        mode: String?
    ): JsonObject? {
        return this?.run {
            val jsonString = toString()
                .replace("{{userId}}", userRepository.userId)
                .replace("{{isoDate}}", getDate())
            val modeValue = mode.orEmpty()
            gson.fromJson(
                jsonString.replace("{{mode}}", modeValue),
                JsonObject::class.java
            )
        }
    }

    private fun isFreeSession(sessionInfo: SessionInfo): Boolean {
        return !sessionInfo.subscriptionRequired
    }

    private fun isFreeSession(
        payWalled: Boolean,
        activityGroup: ContentActivityGroup,
        sessionIndex: Int
    ): Boolean {
        return payWalled && activityGroup.firstSessionFree && sessionIndex == 0
    }

    private fun getOrderedActivities(activityGroup: ContentActivityGroup):
        Single<List<OrderedActivity>> {
        return contentRepository.getUserActivityGroups(null, null, null, activityGroupIds = activityGroup.id)
            .flatMap { userActivityGroups ->
                if (userActivityGroups.isEmpty())
                    contentRepository.saveUserActivityGroup(activityGroup.id)
                else
                    contentRepository.reactivateUserActivityGroup(userActivityGroups.first().id)
            }
            .map { activityGroup.orderedActivities }
    }

    // Returns the user activities in the order of the group's ordered activities
    private fun getUserActivities(activityGroup: ContentActivityGroup): Single<List<UserActivity>> {
        val activityIds = activityGroup.orderedActivities.map { it.activityId.toString() }
        return contentRepository.getUserActivities(activityIds, activityGroup.id).map { userActivities ->
            setLoadedUserActivities(userActivities)
            val orderedUserActivities = mutableListOf<UserActivity>()
            for (activityId in activityIds) {
                orderedUserActivities.add(userActivities.firstOrNull { it.activityId == activityId }!!)
            }
            orderedUserActivities
        }
    }

    private fun getDate(): String {
        return timeUtils.getSystemTime().toStringFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ") ?: ""
    }

    private fun getState(
        payWalled: Boolean,
        activityGroup: ContentActivityGroup,
        sessionIndex: Int,
        userActivity: UserActivity
    ): Session.State {
        return if (payWalled) {
            var state: Session.State = Session.State.Unsubscribed
            if (activityGroup.firstSessionFree && sessionIndex == 0) {
                if (userActivity.status == "UNLOCKED") {
                    state = Session.State.Current
                } else if (userActivity.status == "COMPLETE") {
                    state = Session.State.Completed
                }
            }
            state
        } else {
            when (userActivity.status) {
                "COMPLETE" -> Session.State.Completed
                "UNLOCKED" -> Session.State.Current
                else -> Session.State.NotStarted
            }
        }
    }

    private fun getSingleLevelSessionsComponent(
        completedSessionsCount: Int,
        sessions: List<Session>,
        payWalled: Boolean,
        activityGroup: ContentActivityGroup
    ): SingleLevelSessionsComponent {
        val courseCompleted = completedSessionsCount >= sessions.size
        val sessionPosition = if (courseCompleted) 0 else completedSessionsCount
        val component =
            SessionTimeline(
                sessions = ListWrapper(sessions),
                sessionPosition = sessionPosition,
                activityGroupId = activityGroup.id,
                courseCompleted = courseCompleted,
                paywalled = payWalled,
                firstSessionFree = activityGroup.firstSessionFree
            )
        return SingleLevelSessionsComponent(component)
    }

    fun getSingleLevelSessionsComponent(
        activityGroupId: String,
        payWalled: Boolean
    ): Single<SingleLevelSessionsComponent> {
        return contentRepository.getActivityGroup(activityGroupId, null)
            .flatMap { activityGroup ->
                getOrderedActivities(activityGroup).flatMap { orderedActivities ->
                    getUserActivities(activityGroup).map { userActivities ->
                        Triple(activityGroup, userActivities, orderedActivities)
                    }
                }
            }
            .map { (activityGroup, userActivities, orderedActivities) ->
                var completedSessionsCount = 0
                val sessions = orderedActivities.sortedBy {
                    it.ordinalNumber
                }.map { orderedActivity ->
                    val userActivity = userActivities.first {
                        it.activityId == orderedActivity.activityId.toString()
                    }
                    val state = getState(
                        payWalled,
                        activityGroup,
                        orderedActivity.ordinalNumber,
                        userActivity
                    )
                    if (state == Session.State.Completed) {
                        completedSessionsCount = orderedActivity.ordinalNumber + 1
                    }
                    Session(
                        ordinalNumber = orderedActivity.ordinalNumber,
                        activityGroupId = activityGroupId,
                        state = state,
                        activityId = orderedActivity.activityId.toString(),
                        freeSession = isFreeSession(
                            payWalled,
                            activityGroup,
                            orderedActivity.ordinalNumber
                        )
                    )
                }
                getSingleLevelSessionsComponent(
                    completedSessionsCount,
                    sessions,
                    payWalled,
                    activityGroup
                )
            }
    }

    private fun getCourseMetaData(
        level: Level,
        previousLevelStatus: Level.Status,
        activityGroupId: String,
        userActivities: List<UserActivity>,
        payWalled: Boolean
    ): Triple<Int, Level.Status, List<Session>> {
        var currentLevelStatus = Level.Status.NOT_STARTED
        var sessionIndex = -1
        var sessionObj: Session? = null
        val sessions = mutableListOf<Session>()
        level.sessionData.forEachIndexed { principalIndex, sessionInfo ->
            val isFreeSession = isFreeSession(sessionInfo)
            var state: Session.State = Session.State.NotStarted
            if ((principalIndex == 0 && previousLevelStatus == Level.Status.COMPLETE) ||
                sessionObj?.state == Session.State.Completed
            ) {
                state = Session.State.Current
                currentLevelStatus = Level.Status.IN_PROGRESS
                sessionIndex = principalIndex
            }

            val userActivity = userActivities.firstOrNull {
                it.activityId == sessionInfo.activityId
            }

            if (userActivity != null && userActivity.status == "COMPLETE") {
                state = Session.State.Completed
                if (principalIndex == level.sessionData.size - 1) {
                    currentLevelStatus = Level.Status.COMPLETE
                }
            }

            if (!isFreeSession && payWalled) {
                state = Session.State.Locked
            }

            val session = Session(
                ordinalNumber = principalIndex,
                activityGroupId = activityGroupId,
                state = state,
                activityId = sessionInfo.activityId,
                freeSession = isFreeSession
            )
            sessionObj = session

            sessions.add(session)
        }
        return Triple(sessionIndex, currentLevelStatus, sessions)
    }

    private fun getMultiLevelSessionsComponent(
        level: Level,
        levelIndex: Int,
        sessionTimeline: SessionTimeline
    ): MultiLevelSessionsComponent {
        return MultiLevelSessionsComponent(
            title = level.levelTitle,
            subtitle = level.levelSubtitle,
            status = level.status,
            level = levelIndex,
            sessionTimeline = sessionTimeline
        )
    }

    private fun getSessionTimeline(
        sessions: List<Session>,
        index: Int,
        activityGroupId: String,
        courseCompleted: Boolean,
        payWalled: Boolean
    ) = SessionTimeline(
        sessions = ListWrapper(sessions),
        sessionPosition = index,
        activityGroupId = activityGroupId,
        courseCompleted = courseCompleted,
        paywalled = payWalled
    )

    fun deleteContent(mediaItemIds: List<String>, tag: String, contentId: String) =
        contentWorkManager.deleteContent(mediaItemIds, tag, contentId)

    companion object {
        private const val JSON_FIELD_USER_ACTIVITIES = "userActivities"
        private const val JSON_FIELD_ACTIVITY_GROUP_ID = "activityGroupId"
        private const val JSON_FIELD_IS_GROUP_MEDITATION = "isGroupMeditation"
    }
}
