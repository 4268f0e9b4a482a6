/*
 * Handles a tap on an EDHS banner once its first activity has been loaded: it opens the player on
 * every variation of that activity, then fires a content-clickthrough analytics event. The
 * constructor captures the tile context (slug override, mode, tracking name, tags and list
 * positions), and the helper supplies the router, analytics, language and time services. The slug
 * is chosen once per call and shared by the player metadata and the event, so both report the same
 * content.
 */
package com.dravivan.android.edhs

import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityVariation
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.core.common.tracking.events.getContentClickthroughAdditionalInfo
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.edhs.data.EdhsBanner
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata

class ClickthroughTracking(
        val contentSlug: String?,
        val helper: EdhsContentHelperImpl,
        val modeInfo: ModeInfo,
        val trackingName: String,
        val contentTags: String,
        val contentPosition: Int,
        val collectionIndex: Int) :
    (Pair<EdhsBanner, ContentActivity>) -> Unit {
    override fun invoke(pair: Pair<EdhsBanner, ContentActivity>) {
        val (banner, activity) = pair
        // A non-null constructor slug wins; otherwise the banner's activity group slug is used, so
        // a null contentSlug with group slug s gives s.
        val slug = contentSlug ?: banner.activityGroup.slug
        // Each variation becomes one player item tagged with the activity name, the group id as
        // Int, the banner's activity id as a string and the EDHS content type; an activity with
        // three variations gives a three-item array in the same order.
        val items = activity.variations.map<ContentActivityVariation, ContentItem> {
            ActivityVariation(
                    it,
                    activity.name,
                    banner.activityGroup.id.toInt(),
                    "${banner.activityId}",
                    ContentInfoSkeletonDb.ContentType.EDHS
            )
        }.toTypedArray()
        // This metadata omits contentTags, unlike the copy built for the analytics event below.
        val playerMetadata = PlayerMetadata(
            modeId = modeInfo.modeId,
            modeName = modeInfo.modeName,
            modeSlug = modeInfo.modeSlug,
            contentTileTrackingName = trackingName,
            contentSlug = slug
        )
        // The player is opened before the event is built, so playback has already started even if
        // building or firing the event fails.
        helper.router.openPlayer(items, playerMetadata)

        // Event fields come from the banner's first variation rather than from the fetched
        // activity; first() throws if the banner yields no variations.
        val viewModel = banner.toActivityVariations().first()

        // The event carries three contract objects: the CTA with list position info and a Complete
        // status, the placement from the current screen and last placement module, and the content
        // details with user language and formatted local date.
        val cta = EventName.ContentClickthrough
        // The contract has no format, curatable or mode-name fields; the mode travels in the
        // media analytics.
        helper.analytics.fireEvent(
                cta.name,
                arrayListOf(
                    ActivityCta(
                        CtaLabel.Edhs,
                        additionalInfo = getContentClickthroughAdditionalInfo(contentPosition, collectionIndex),
                        activityStatus = ActivityStatus.Complete
                    ),
                        PlacementContractObject(
                                screen = helper.router.currentScreen(),
                                placementModule = BaseViewModel.lastPlacementModule
                        ),
                        ActivityContentContractObject(
                                activityId = viewModel.activityVariation.activityId,
                                mediaItemId = viewModel.activityVariation.mediaItemId,
                                mediaName = viewModel.activityVariation.filename,
                                authorId = viewModel.activityVariation.authorId,
                                authorName = viewModel.activityVariation.authorName,
                                activityGroupId = viewModel.activityGroupId,
                                language = helper.userLanguageRepository.userLanguage.longCode,
                                localDate = helper.timeUtils.localDateFormatted(),
                                activityName = viewModel.activityName,
                                mediaContentAnalytics = PlayerMetadata(
                                    modeId = modeInfo.modeId,
                                    modeName = modeInfo.modeName,
                                    modeSlug = modeInfo.modeSlug,
                                    contentTileTrackingName = trackingName,
                                    contentTags = contentTags,
                                    contentSlug = slug
                                ).toMediaContentAnalytics(),
                                contentSlug = slug
                        )
                )
        )
    }
}
