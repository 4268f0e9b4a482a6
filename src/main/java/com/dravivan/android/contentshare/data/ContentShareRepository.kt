/*
 * Fetches share links and content metadata from a remote service, and decides for each screen
 * whether to show a sharing tooltip. getContentShareLink first stores a tracking contract and then
 * requests the link. Tooltip state lives in shared preferences as a dismissal flag and an
 * impression count for each screen, so it persists between calls, and each positive answer raises
 * the count. The broadcaster is the shared signal that ContentShareBroadcastReceiver emits on
 * after a share.
 */
package com.dravivan.android.contentshare.data

import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.contentshare.models.ContentShareLinkNetworkBody
import com.dravivan.android.contentshare.models.ContentShareMetadata
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.contracts.ShareContentContractObject
import com.dravivan.android.core.common.utils.Broadcaster

class ContentShareRepository constructor(
    private val remoteDataSource: ContentShareRemoteDataSource,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val contentSharing: ContentSharing,
) {

    /**
     * Replaced on each getContentShareLink call, so it always describes the most recent share
     * request.
     */
    private var shareContentContract: ShareContentContractObject? = null
    /**
     * One broadcaster per repository instance; the receiver reaches it through the injected
     * repository.
     */
    val broadcaster = Broadcaster()

    suspend fun getContentShareLink(
        contentId: String,
        contentType: String,
        contentName: String,
        contentOrigin: String,
        trackingContentType: String,
    ): String {
        // The contract is stored before the network call, so it is set even if the request then
        // throws.
        shareContentContract = ShareContentContractObject(
            contentName,
            trackingContentType,
            contentOrigin,
        )
        return getContentShareLinkFromRemote(contentId, contentType)
    }

    /**
     * Not read-only: a true result also writes the impression count. For example, with sharing
     * enabled and no dismissal, a count of 2 shows the tooltip and becomes 3, and the next call
     * returns false.
     */
    fun shouldShowTooltip(screen: ContentShareScreen): Boolean {
        val shouldDisplay = if (contentSharing.isSharingEnabled()) {
            // With only an else branch, every screen follows the same rule.
            when (screen) {
                else -> {
                    !sharedPrefsDataSource.read(screen.dismissedPreference) &&
                            sharedPrefsDataSource.read(screen.impressionCountPreferences) < 3
                }
            }
        } else {
            false
        }
        // Each display counts as one impression.
        if (shouldDisplay) {
            with(screen) {
                sharedPrefsDataSource.write(
                    this.impressionCountPreferences,
                    sharedPrefsDataSource.read(this.impressionCountPreferences) + 1
                )
            }
        }
        return shouldDisplay
    }

    /**
     * Once this flag is true, shouldShowTooltip returns false for the screen whatever its
     * impression count.
     */
    fun dismissScreen(screen: ContentShareScreen) {
        sharedPrefsDataSource.write(screen.dismissedPreference, true)
    }

    suspend fun getContentMetadataFromRemote(contentId: String): ContentShareMetadata {
        // The network response is mapped to the domain model; any service failure propagates to
        // the caller.
        return remoteDataSource.service.getContentMetadata(contentId).toDomainObject()
    }

    private suspend fun getContentShareLinkFromRemote(contentId: String, contentType: String): String {
        // Only the url of the created link is returned to getContentShareLink.
        return remoteDataSource.service.createContentShareLink(
            ContentShareLinkNetworkBody(contentId, contentType)
        ).url
    }

    /**
     * Each screen has its own flag and counter, so dismissing or seeing one screen's tooltip
     * leaves the others unchanged.
     */
    enum class ContentShareScreen(val dismissedPreference: Preferences<Boolean>, val impressionCountPreferences: Preferences<Int>) {
        TODAY_TAB(
            Preferences.TodayTabControlsTooltipDismissed,
            Preferences.TodayTabControlsTooltipImpressionCount
        ),
        STATS_CARD(
            Preferences.PlayerStatsTooltipDismissed,
            Preferences.PlayerStatsTooltipImpressionCount
        ),
        CONTENT_DETAILS(
            Preferences.ContentDetailsControlsTooltipDismissed,
            Preferences.ContentDetailsControlsTooltipImpressionCount
        ),
        VIDEO_PLAYER(
            Preferences.VideoPlayerControlsTooltipDismissed,
            Preferences.VideoPlayerControlsTooltipImpressionCount
        ),
        SLEEPCAST_PLAYER(
            Preferences.SleepcastPlayerControlsTooltipDismissed,
            Preferences.SleepcastPlayerControlsTooltipImpressionCount
        );
    }
}
