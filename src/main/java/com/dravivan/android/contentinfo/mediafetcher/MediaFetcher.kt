package com.dravivan.android.contentinfo.mediafetcher

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentInfoSkeletonLean
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.content.domain.DailySession
import com.dravivan.android.core.common.content.domain.Sleepcast
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.interfaces.Logger

/**
 * Fetches what the content's play button plays and answers with the command that sets that button
 * up: the playable asset list when the skeleton names one, else the content's first activity (in
 * the author's variation when an author is given), which a sleepcast plays as its two tracks. Each
 * result also goes to the listener.
 */
class MediaFetcher(
    private val contentInteractor: ContentInteractor,
    private val skeletonData: ContentInfoSkeletonLean,
    private val authorId: String?,
    private val mediaFetcherListener: MediaFetcherListener,
    private val experimenterManager: ExperimenterManager,
    private val logger: Logger
) {

    suspend fun fetchMediaToPlay(contentId: String, authorId: String? = this.authorId): ContentInfoState.ViewCommand {
        val playbackDescriptors = skeletonData.interfaceDescriptors
            .filter { it.interfaceType is ContentInterfaceType.PlayableAssetList }
        if (playbackDescriptors.isNotEmpty()) {
            contentInteractor.getContentInterfacePlayback(playbackDescriptors, contentId)
                .filterIsInstance<PlayableAssetsList>()
                .firstOrNull()
                ?.let { pal ->
                    mediaFetcherListener.onPlayableAssetsListFetched(pal)
                    return ContentInfoState.ViewCommand.SetUpCTAButton(ContentInfoState.ButtonBundle.PlayAssetsList(pal))
                }
        }
        val activity = contentInteractor.coGetActivityByActivityGroupId(skeletonData.entityId, null, authorId)
            ?: return ContentInfoState.ViewCommand.CloseScreen.also {
                logger.warning("No activity to play for content $contentId")
            }
        mediaFetcherListener.onActivityFetched(activity)
        if (skeletonData.contentType == ContentInfoSkeletonDb.ContentType.SLEEPCAST) {
            sleepcastOf(contentId, activity)?.let { sleepcast ->
                mediaFetcherListener.onSleepcastFetched(sleepcast)
                return ContentInfoState.ViewCommand.SetUpCTAButton(ContentInfoState.ButtonBundle.BeginSleepcast(sleepcast))
            }
        }
        val buttonBundle = when (skeletonData.contentType) {
            ContentInfoSkeletonDb.ContentType.ANIMATION -> ContentInfoState.ButtonBundle.PlayAnimation(activity)
            ContentInfoSkeletonDb.ContentType.EDHS -> ContentInfoState.ButtonBundle.PlayEdhs(activity)
            else -> ContentInfoState.ButtonBundle.BeginActivity(activity)
        }
        return ContentInfoState.ViewCommand.SetUpCTAButton(buttonBundle)
    }

    /**
     * A sleepcast's activity holds its two tracks, the story and then its soundscape, as its first
     * two variations; an activity of one track plays as an activity.
     */
    private fun sleepcastOf(contentId: String, activity: ContentActivity): Sleepcast? {
        val (primary, secondary) = activity.variations.takeIf { it.size > 1 } ?: return null
        return Sleepcast(
            contentId.toInt(), skeletonData.slug.orEmpty(), activity.name, activity.name,
            DailySession(primary.mediaItemId, secondary.mediaItemId), primary.playableAssetId
        )
    }
}
