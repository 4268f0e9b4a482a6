package com.dravivan.android.notificationinbox

import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.mode.models.ModeInfo

/**
 * Opens linked content straight in the player: [fetchMediaAndNavigateToPlayer] fetches its media
 * through the [DirectToPlayHelper], which posts the command to launch the player (or the content
 * info screen, when the content needs a choice made there or has nothing playable) on
 * [viewCommandsLiveData]; the screen hands each command back to [generateNavDirectionAndLaunchPlayer].
 */
class ContentInfoRoutingUseCase(private val directToPlayHelper: DirectToPlayHelper) {

    val viewCommandsLiveData get() = directToPlayHelper.viewCommandsLiveData

    /**
     * A link names no tile type, so every linked content goes through the helper, which falls
     * back to the content info screen itself.
     */
    fun isExperimentEnabled(): Boolean = true

    /** The helper selects the media by the content id alone; the activity group is not needed. */
    fun fetchMediaAndNavigateToPlayer(contentId: String, activityGroupId: String?, modeInfo: ModeInfo) =
        directToPlayHelper.fetchMediaAndNavigateToPlayer(contentId = contentId, modeInfo = modeInfo)

    fun generateNavDirectionAndLaunchPlayer(command: ContentInfoState.ViewCommand) =
        directToPlayHelper.generateNavDirectionAndLaunchPlayer(command)
}
