/*
 * Shares one ContentInfoState with whoever supplied it. fetchMediaAndNavigateToPlayer writes the
 * launch arguments into it, the fetch adds fields from the skeleton, and playerMetadata and
 * contentInfoCommand read them back, so the state must hold this call's arguments while the fetch
 * runs. The skeleton and media are read on the io dispatcher inside the given scope. The resulting
 * command is set on the state's event, and a screen passes it to
 * generateNavDirectionAndLaunchPlayer.
 */
package com.dravivan.android.contentinfo.mediafetcher

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.content.domain.Sleepcast
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.playlist.Playlist
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays a content tile without showing its content info screen first: fetches the content's
 * skeleton and media and posts a command to launch the player, or, when the content needs a choice
 * the user makes there (an author or narrator) or nothing playable is found, to open the content
 * info screen. Screens observe [viewCommandsLiveData] and hand each command back to
 * [generateNavDirectionAndLaunchPlayer], which calls the screen's player or content info callback.
 */
class DirectToPlayHelper(
    private val state: ContentInfoState,
    private val contentInteractor: ContentInteractor,
    private val mediaFetcherFactory: MediaFetcherFactory,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val onContentReady: (NavDirections) -> Unit,
    private val onContentInfoReady: (Bundle) -> Unit,
    private val logger: Logger
) {

    /**
     * This is the state's own event object, so commands set on that state by other code reach
     * these observers too.
     */
    val viewCommandsLiveData: SingleLiveEvent<ContentInfoState.ViewCommand> = state.viewCommands
    val viewCommands: Flow<ContentInfoState.ViewCommand> = viewCommandsLiveData.asFlow()

    /** Audio, video and music tiles play at once; other kinds keep their content info screen. */
    fun isExperimentEnabled(contentTileDisplayType: ContentTileDisplayType?): Boolean =
        contentTileDisplayType in DIRECT_TO_PLAY_TYPES

    /**
     * topicId is always cleared and the direct-to-play flag is set. The player opens as a new
     * activity when the tile comes from search or from downloads; either one is enough.
     */
    fun fetchMediaAndNavigateToPlayer(
        contentId: String,
        trackingName: String? = null,
        modeInfo: ModeInfo,
        screenName: String? = null,
        isDarkContentInfoTheme: Boolean = false,
        isFromSearch: Boolean = false,
        isFromDownloads: Boolean = false,
        guidedProgramSlug: String? = null,
        showPlayedStatusAnalytics: Boolean? = null,
        extraPlayerTrackingAttributes: HashMap<String, String>? = null
    ) {
        state.withArgs(
            contentId = contentId,
            darkModeEnabled = isDarkContentInfoTheme,
            modeInfo = modeInfo,
            topicId = null,
            topicName = screenName,
            trackingName = trackingName,
            isDirectToPlayExperiment = true,
            openPlayerAsNewActivity = isFromSearch || isFromDownloads,
            guidedProgramSlug = guidedProgramSlug,
            showPlayedStatusAnalytics = showPlayedStatusAnalytics,
            extraPlayerTrackingAttributes = extraPlayerTrackingAttributes
        )
        coroutineScope.launch {
            // Any exception from the fetch is logged and replaced by the content info command, so
            // the user still reaches the content.
            val command = try {
                withContext(ioDispatcher) { fetchPlayerCommand(this, contentId) }
            } catch (throwable: Exception) {
                // Cancellation is rethrown, so a cancelled scope ends without posting a command.
                if (throwable is CancellationException) throw throwable
                logger.error(throwable)
                contentInfoCommand()
            }
            // Set after withContext returns, back in the scope's context; each call posts at most
            // one command.
            state.viewCommands.value = command
        }
    }

    private suspend fun fetchPlayerCommand(scope: CoroutineScope, contentId: String): ContentInfoState.ViewCommand {
        val skeleton = contentInteractor.getSkeletonData(scope, contentId)
        // Saved on the shared state; of these, only contentSlug is read back here, by
        // playerMetadata.
        state.contentType = skeleton.contentType
        state.contentSlug = skeleton.slug
        state.entityId = skeleton.entityId
        // This is checked before any media request, so content that needs a choice never triggers
        // a playback fetch.
        if (skeleton.interfaceDescriptors.any { it.interfaceType in CHOICE_INTERFACES }) return contentInfoCommand()
        val command = mediaFetcherFactory.create(skeleton, null, NoOpListener).fetchMediaToPlay(contentId)
        // Only begin-activity, animation and edhs buttons carry an activity. An asset list, a
        // sleepcast, a close-screen or any other command leaves it null and falls back to content
        // info.
        val buttonBundle = (command as? ContentInfoState.ViewCommand.SetUpCTAButton)?.buttonBundle
        val activity = when (buttonBundle) {
            is ContentInfoState.ButtonBundle.BeginActivity -> buttonBundle.activity
            is ContentInfoState.ButtonBundle.PlayAnimation -> buttonBundle.activity
            is ContentInfoState.ButtonBundle.PlayEdhs -> buttonBundle.activity
            else -> null
        }
        // Only the first variation is played; an activity with no variations also falls back.
        val variation = activity?.variations?.firstOrNull() ?: return contentInfoCommand()
        // E.g. for content "12" whose activity has variations A and B, the player gets one item
        // built from A, with the activity's name, its primary group id, "12" and the skeleton's
        // content type.
        val item = ActivityVariation(variation, activity.name, activity.primaryActivityGroupId, contentId, skeleton.contentType)
        return ContentInfoState.ViewCommand.LaunchPlayerWithItems(arrayOf(item), playerMetadata())
    }

    private fun playerMetadata() = PlayerMetadata(
        modeId = state.modeInfo.modeId,
        modeName = state.modeInfo.modeName,
        modeSlug = state.modeInfo.modeSlug,
        contentTileTrackingName = state.trackingName,
        contentTileContentId = state.contentId,
        contentSlug = state.contentSlug,
        isDirectToPlay = true,
        guidedProgramSlug = state.guidedProgramSlug,
        showsPlayedStatus = state.showPlayedStatusAnalytics,
        extraPlayerTrackingAttributes = state.extraPlayerTrackingAttributes
    )

    /**
     * Carries only the content id, theme, mode and tracking name; other launch arguments, such as
     * the guided program slug, do not reach the content info screen.
     */
    private fun contentInfoCommand() = ContentInfoState.ViewCommand.LaunchContentInfoWithBundle(
        bundleOf(
            "contentId" to state.contentId,
            "darkModeEnabled" to state.darkModeEnabled,
            "modeInfo" to state.modeInfo,
            "trackingName" to state.trackingName
        )
    )

    /** Calls the screen's callback for a launch command; other commands are left to the screen. */
    fun generateNavDirectionAndLaunchPlayer(command: ContentInfoState.ViewCommand) {
        // Item launches put the items and metadata under the contentItems and playerMetadata keys,
        // and bundle launches pass their bundle unchanged; both go to onContentReady. Any other
        // command calls neither callback.
        when (command) {
            is ContentInfoState.ViewCommand.LaunchPlayerWithItems ->
                onContentReady(PlayerDirections(bundleOf(CONTENT_ITEMS to command.contentItems, PLAYER_METADATA to command.playerMetadata)))
            is ContentInfoState.ViewCommand.LaunchPlayerWithBundle -> onContentReady(PlayerDirections(command.bundle))
            is ContentInfoState.ViewCommand.LaunchContentInfoWithBundle -> onContentInfoReady(command.bundle)
            else -> Unit
        }
    }

    /** The player's directions: its arguments are the player's intent extras. */
    private class PlayerDirections(override val arguments: Bundle) : NavDirections {
        override val actionId: Int = R.id.action_global_playerActivity
    }

    /**
     * Direct-to-play uses only the command that fetchMediaToPlay returns, so every listener
     * callback is ignored.
     */
    private object NoOpListener : MediaFetcherListener {
        override fun onSleepcastFetched(sleepcast: Sleepcast) = Unit
        override fun onActivityFetched(activity: ContentActivity) = Unit
        override fun onPlayableAssetsListFetched(pal: PlayableAssetsList) = Unit
        override fun onPlaylistFetched(playlist: Playlist) = Unit
        override fun onDurationAndNameFetched(mediaItem: MediaItem) = Unit
    }

    interface Factory {
        fun create(
            coroutineScope: CoroutineScope,
            onContentReady: (NavDirections) -> Unit,
            onContentInfoReady: (Bundle) -> Unit
        ): DirectToPlayHelper
    }

    companion object {
        private const val CONTENT_ITEMS = "contentItems"
        private const val PLAYER_METADATA = "playerMetadata"
        /**
         * A null display type is never in this set, so isExperimentEnabled returns false for it.
         */
        private val DIRECT_TO_PLAY_TYPES =
            setOf(ContentTileDisplayType.AUDIO, ContentTileDisplayType.VIDEO, ContentTileDisplayType.MUSIC)
        /**
         * A single descriptor of either type is enough to skip playing.
         */
        private val CHOICE_INTERFACES = setOf(
            ContentInterfaceType.ContentInfoAuthorSelectGender,
            ContentInterfaceType.ContentInfoSelectNarrator
        )
    }
}
