/*
 * Turns a player content item into an analytics content object and fires "content <status>" events
 * through MindfulTracker. trackActivityContentConsumed is the entry point. It works out duration
 * and progress, then asks trackingContractForItem for the content object. trackingContractForItem
 * either wraps locally stored playable-asset analytics or falls back to buildContractObject, which
 * maps each ContentItem subtype to its own contract object. After the event, Start and Complete
 * statuses are also reported to ModuleContentService on the IO dispatcher. One session id is fixed
 * per instance and shared by every WakeUp object the instance builds.
 */
package com.dravivan.android.player.tracking

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContentConsumed
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.AnimationContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.GroupMeditationContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.LocalContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.core.common.tracking.events.contracts.PlayableAssetContractObject
import com.dravivan.android.core.common.tracking.events.contracts.SleepcastContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.VideoContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.WakeupContentContractObject
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.flutter.pigeon.ContentConsumptionStatus
import com.dravivan.android.flutter.pigeon.ModuleContentService
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.GroupMeditation
import com.dravivan.android.player.models.LocalContent
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.Sleepcast
import com.dravivan.android.player.models.Video
import com.dravivan.android.player.models.WakeUp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import com.dravivan.android.flutter.pigeon.ContentStatusMessage

/**
 * Holds no mutable state of its own, so the only thing that ties calls on one instance together is
 * contentSessionId.
 */
class PlayerTracking(
    val mindfulTracker: MindfulTracker,
    val userLanguageRepository: UserLanguageRepository,
    val errorManager: ErrorManager,
    val timeUtils: TimeUtils,
    val appLifecycleEventTracker: AppLifecycleEventTracker,
    val contentInteractor: ContentInteractor,
    val experimenterManager: ExperimenterManager,
    val moduleContentService: ModuleContentService,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Taken once when the instance is created, so all WakeUp events from the same PlayerTracking
     * share one session id, and a new session needs a new instance.
     */
    val contentSessionId = ContentContractObject.uniqueContentSessionId()
    /**
     * Chooses the contract type from the runtime subtype of item; a null item or an unlisted
     * subtype lands in the else branch, so a non-null object is always returned.
     */
    fun buildContractObject(
        item: ContentItem?,
        metadata: PlayerMetadata?,
        currentDurationMs: Long,
        activityStatus: ActivityStatus?,
    ): ContentContractObject {
        // Tags and slug are sent only when the status asks for search tracking; a null status or a
        // false flag sends null for both.
        val tags = if (activityStatus?.withContentSearchTracking == true) metadata?.contentTags else null
        val contentSlug = if (activityStatus?.withContentSearchTracking == true) metadata?.contentSlug else null
        // Read once and reused by every branch, so all objects built in one call carry the same
        // local date.
        val localDateString = timeUtils.localDateFormatted()
        // Durations differ by branch: Sleepcast sends currentDurationMs as given, even 0, while
        // WakeUp falls back to the segment's videoDurationInMs when the current value is 0 or
        // less.
        return when (item) {
            is ActivityVariation -> {
                // Prefers the duration already in metadata, then the player's current duration if
                // positive, else null; for example, with no metadata and 90000 it yields "90000",
                // and with 0 it yields null.
                val contentDurationMs = metadata?.contentDurationMs
                    ?: if (currentDurationMs > 0) currentDurationMs.toString() else null
                val releaseCollection = metadata?.collectionId
                val numberOfActivities = metadata?.activityGroup?.orderedActivities?.size
                val activityGroupContentId = item.activityGroupContentId
                // A non-numeric id yields a null activityId instead of throwing.
                val activityGroupContentIdInteger = item.activityGroupContentId?.toIntOrNull()
                val mediaId = item.activityVariation.mediaItemId
                val fileName = item.activityVariation.filename
                val authorId = item.activityVariation.authorId
                val authorName = item.activityVariation.authorName
                val activityGroupId = item.activityGroupId
                val language = userLanguageRepository.userLanguage.longCode
                val activityName = item.activityName
                // Analytics are built from a copy carrying the resolved duration, so the fallback
                // from above reaches mediaContentAnalytics without changing the caller's metadata.
                val contentTrackingProperties = metadata?.copy(contentDurationMs = contentDurationMs)?.toMediaContentAnalytics()
                // EDHS content reports a fixed source name in place of the activity group's own
                // name; contentName below follows the same rule.
                val i18nSourceName =
                    if (item.realContentType == ContentInfoSkeletonDb.ContentType.EDHS) "Everyday Headspace" else metadata?.activityGroup?.i18nSourceName
                val moveMindsSourceName =
                    if (item.realContentType == ContentInfoSkeletonDb.ContentType.EDHS) "Everyday Headspace" else metadata?.activityGroup?.i18nSourceName
                // Stays null whenever metadata is null.
                val contentCategory = if (metadata != null) metadata.contentShareId else null
                ActivityContentContractObject(
                    activityId = activityGroupContentIdInteger,
                    mediaItemId = mediaId,
                    mediaName = fileName,
                    authorId = authorId,
                    authorName = authorName,
                    collectionId = releaseCollection,
                    courseSize = numberOfActivities,
                    courseName = i18nSourceName,
                    activityGroupId = activityGroupId,
                    language = language,
                    localDate = localDateString,
                    activityName = activityName,
                    mediaContentAnalytics = contentTrackingProperties,
                    contentName = moveMindsSourceName,
                    contentTags = tags,
                    contentSlug = contentSlug,
                    contentShareId = contentCategory,
                ).apply {
                    // Because courseName was replaced for EDHS, the group's real name is kept as
                    // playlist_name; nothing is added when metadata or the name is null.
                    if (item.realContentType == ContentInfoSkeletonDb.ContentType.EDHS && metadata != null) {
                        metadata.activityGroup?.i18nSourceName?.let {
                            trackingMap["playlist_name"] = it
                        }
                    }
                }
            }
            is Video -> {
                // Animations get the course fields (id, length, name) from the activity group,
                // while other videos carry a content id and no course data.
                if (item.realContentType == ContentInfoSkeletonDb.ContentType.ANIMATION) {
                    AnimationContentContractObject(
                        collectionId = metadata?.collectionId,
                        contentName = item.contentName,
                        mediaId = item.mediaId,
                        mediaContentAnalytics = metadata?.toMediaContentAnalytics(),
                        courseId = metadata?.activityGroup?.id?.toString(),
                        courseLength = metadata?.activityGroup?.orderedActivities?.size,
                        courseName = metadata?.activityGroup?.i18nSourceName,
                        language = userLanguageRepository.userLanguage.longCode,
                        localDate = localDateString,
                        contentTags = tags,
                        contentSlug = contentSlug
                    )
                } else {
                    VideoContentContractObject(
                        collectionId = metadata?.collectionId,
                        contentId = item.contentId,
                        mediaId = item.mediaId,
                        contentName = item.contentName,
                        language = userLanguageRepository.userLanguage.longCode,
                        localDate = localDateString,
                        mediaContentAnalytics = metadata?.toMediaContentAnalytics(),
                        contentSlug = contentSlug,
                        contentTags = tags
                    )
                }
            }
            is Sleepcast -> SleepcastContentContractObject(
                collectionId = metadata?.collectionId,
                contentId = item.sleepcast.contentId,
                contentName = item.sleepcast.name,
                primaryMediaId = item.sleepcast.dailySession.primaryMediaId,
                playlistName = item.sleepcast.playlistName,
                mediaContentAnalytics = metadata?.toMediaContentAnalytics(),
                contentDuration = currentDurationMs.toString(),
                language = userLanguageRepository.userLanguage.longCode,
                localDate = localDateString,
                contentTags = tags,
                contentSlug = contentSlug
            )
            is WakeUp -> WakeupContentContractObject(
                collectionId = metadata?.collectionId,
                contentId = item.contentId,
                contentName = item.contentName,
                contentPosition = item.videoPosition,
                contentType = item.contentType.type,
                videoMediaId = item.videoSegment.videoMediaId,
                mediaName = item.videoSegment.title,
                wakeUpId = item.wakeUpId,
                mediaItemsCount = item.wakeUpItemsCount,
                contentSessionId = contentSessionId,
                mediaContentAnalytics = metadata?.toMediaContentAnalytics(),
                contentDuration = (if (currentDurationMs > 0) currentDurationMs else item.videoSegment.videoDurationInMs).toString(),
                language = userLanguageRepository.userLanguage.longCode,
                localDate = localDateString,
                contentTags = tags,
                contentSlug = contentSlug
            )
            is GroupMeditation -> GroupMeditationContentContractObject(
                contentId = item.liveEvent.id,
                contentName = item.liveEvent.contentName,
                activityId = item.liveEvent.activityId,
                mediaId = item.mediaId,
                mediaContentAnalytics = metadata?.toMediaContentAnalytics(),
                language = userLanguageRepository.userLanguage.longCode,
                localDate = localDateString,
                contentTags = tags,
                contentSlug = contentSlug
            )
            is LocalContent -> LocalContentContractObject(
                collectionId = metadata?.collectionId,
                contentName = item.contentName,
                language = userLanguageRepository.userLanguage.longCode,
                localDate = localDateString,
                contentTags = tags,
                contentSlug = contentSlug
            )
            else -> {
                // Logs the unexpected item, which prints as "null" for a null item, then returns a
                // sparse object so the event still fires.
                errorManager.logInformation("Unexpected type of ContentItem: $item")
                ActivityContentContractObject(
                    collectionId = metadata?.collectionId,
                    mediaContentAnalytics = metadata?.toMediaContentAnalytics(),
                    courseName = "",
                    language = userLanguageRepository.userLanguage.longCode,
                    localDate = localDateString,
                    contentTags = tags,
                    contentSlug = contentSlug,
                )
            }
        }
    }

    /**
     * Uses stored playable-asset analytics when possible and otherwise delegates to
     * buildContractObject.
     */
    suspend fun trackingContractForItem(
        item: ContentItem?,
        metadata: PlayerMetadata?,
        currentDurationMs: Long,
        activityStatus: ActivityStatus?
    ): ContentContractObject {
        val trackingId = item?.playableAssetId
        // The local lookup is tried only when the item is non-null, has a playableAssetId and the
        // AnalyticsPv feature is on; any failed condition goes straight to buildContractObject.
        return if (item == null || trackingId == null || !experimenterManager.getFeatureState(
                Feature.AnalyticsPv)) buildContractObject(
            item = item,
            metadata = metadata,
            currentDurationMs = currentDurationMs,
            activityStatus = activityStatus
        ) else {
            // The lookup is keyed by root content id plus asset id; a null result also falls back
            // to buildContractObject.
            val localAnalyticsEvent =
                contentInteractor.getLocalPalAnalytics(item.rootContentId, trackingId)
            localAnalyticsEvent?.let {
                // The stored event analytics are combined with the metadata analytics, today's
                // local date and the status.
                PlayableAssetContractObject.create(
                    localAnalyticsEvent.toPlayableAssetEventAnalytics(),
                    metadata?.toMediaContentAnalytics(),
                    timeUtils.localDateFormatted(),
                    activityStatus
                ) as PlayableAssetContractObject
            } ?: buildContractObject(
                item = item,
                metadata = metadata,
                currentDurationMs = currentDurationMs,
                activityStatus = activityStatus
            )
        }
    }

    /**
     * Computes clamped progress, fires one tracking event with consumption, content and placement
     * objects, and reports Start or Complete to the module content service.
     */
    suspend fun trackActivityContentConsumed(
        contentItem: ContentItem?,
        playerMetadata: PlayerMetadata?,
        durationMs: Long,
        currentDurationMs: Long,
        activityStatus: ActivityStatus,
        itemPosition: Int?,
    ) {
        // Group meditations with an unsupported status are dropped entirely, so neither the event
        // nor the status callback happens.
        if (contentItem is GroupMeditation && !GroupMeditation.SUPPORTED_ACTIVITY_STATUS.contains(activityStatus)) {
            return
        }

        // Live group meditations measure progress against the live event window
        val contentDurationMs: Long = if (contentItem is GroupMeditation) {
            // For example, startTime 1000 and endTime 61000 give a duration of 60000, and a
            // serverTime of 31000 gives a current value of 30000, so progress is 50.
            contentItem.liveEvent.run { endTime - startTime }
        } else durationMs
        // A negative duration becomes 0, and the zero check below then reports 0 percent.
        val duration: Long = contentDurationMs.coerceAtLeast(0L)
        val contentCurrentDurationMs: Long = if (contentItem is GroupMeditation) {
            contentItem.liveEvent.run { serverTime - startTime }
        } else currentDurationMs
        // Clamping to [0, duration] keeps progress between 0 and 100; for example, 70000 against
        // 60000 becomes 60000, which is 100 percent.
        val currentDuration: Long = contentCurrentDurationMs.coerceIn(0L, duration)
        val contentObject =
            trackingContractForItem(contentItem, playerMetadata, durationMs, activityStatus)
        // Integer division truncates, so 1 of 3 gives 33; the zero guard avoids division by zero.
        val progress = if (duration != 0L) {
            currentDuration * 100 / duration
        } else 0L
        // Only Start events carry a start time, taken from the device's wall clock in
        // milliseconds.
        val startTimestamp =
            if (activityStatus is ActivityStatus.Start) System.currentTimeMillis().toString() else null
        // Only Complete events carry the collection position; every other status sends null.
        val collectionItemPosition =
            if (activityStatus is ActivityStatus.Complete) { itemPosition?.toString().orEmpty() } else null
        val guidedProgramSlug = playerMetadata?.guidedProgramSlug
        val extraTrackingAttributes = playerMetadata?.extraPlayerTrackingAttributes
        // The event name follows the status, so each status produces its own event name.
        val eventName = "content ${activityStatus.status}"

        // The three objects travel in one event; placement comes from BaseViewModel's shared last
        // screen and module, so it reflects whichever screen was last recorded there.
        mindfulTracker.fireEvent(
            eventName = eventName,
            eventData = listOf(
                ActivityContentConsumed(
                    status = activityStatus,
                    contentPercent = progress.toString(),
                    contentProgress = currentDuration.toString(),
                    contentStartTime = startTimestamp,
                    totalMeditationCount = collectionItemPosition,
                    additionalInfo = buildMap {
                        // impression_source is always present; extra attributes go in last, so
                        // they replace any key with the same name, including impression_source or
                        // guided_program.
                        put("impression_source", BaseViewModel.lastScreen.name.orEmpty())
                        if (guidedProgramSlug != null) put("guided_program", guidedProgramSlug)
                        extraTrackingAttributes?.let { putAll(it) }
                    }
                ),
                contentObject,
                PlacementContractObject(
                    BaseViewModel.lastScreen,
                    BaseViewModel.lastPlacementModule
                )
            )
        )
        // Runs after the event is fired, and only for Start and Complete.
        if (activityStatus is ActivityStatus.Start || activityStatus is ActivityStatus.Complete) {
            // The content slug serves as the id sent to the module content service.
            val contentId = playerMetadata?.contentSlug
            val consumptionStatus =
                if (activityStatus is ActivityStatus.Start) ContentConsumptionStatus.STARTED else ContentConsumptionStatus.COMPLETED
            // The call runs on the IO dispatcher and suspends the caller until it returns; the
            // empty callback discards the result.
            withContext(ioDispatcher) {
                moduleContentService.contentStatusChanged(contentId.orEmpty(), ContentStatusMessage(consumptionStatus)) {}
            }
        }
    }
}
