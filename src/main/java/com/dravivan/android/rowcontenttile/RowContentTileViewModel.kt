package com.dravivan.android.rowcontenttile

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.models.ModeInfo

/**
 * A row of landscape content tiles. Audio, video and music tiles play at once through the
 * direct-to-play helper (with a loading dialog while their media is fetched); other tiles open
 * their content info screen.
 */
class RowContentTileViewModel(
    val state: RowContentTileState,
    mindfulTracker: MindfulTracker,
    val dynamicFontManager: DynamicFontManager,
    val userLanguageRepository: UserLanguageRepository,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    val modeInfo: ModeInfo get() = state.modeInfo
    val hasDarkBackground: Boolean get() = state.hasDarkBackground
    val viewActionLiveData: LiveData<RowContentTileState.ViewAction> = state.viewAction

    private val playerLauncher: DirectToPlayHelper = directToPlayHelperFactory.create(
        viewModelScope,
        { state.viewAction.value = RowContentTileState.ViewAction.PlayerAction(it.arguments) },
        { state.viewAction.value = RowContentTileState.ViewAction.ContentInfoAction(it) },
    )

    val viewCommandsLiveData: LiveData<ContentInfoState.ViewCommand> = playerLauncher.viewCommandsLiveData

    fun setLastVerticalOffset(offset: Int) {
        state.lastVerticalOffset = offset
    }

    fun shouldUseDirectToPlay(displayType: ContentTileDisplayType?): Boolean =
        playerLauncher.isExperimentEnabled(displayType)

    /** Shows the loading dialog while the tile's media is fetched. */
    fun navigateToPlayerActivity(
        contentId: String,
        titleForTesting: String?,
        modeInfo: ModeInfo,
        isDarkContentInfoTheme: Boolean,
    ) {
        state.viewAction.value = RowContentTileState.ViewAction.ShowLoadingAction
        playerLauncher.fetchMediaAndNavigateToPlayer(
            contentId = contentId,
            trackingName = titleForTesting,
            modeInfo = modeInfo,
            isDarkContentInfoTheme = isDarkContentInfoTheme,
        )
    }

    /** The fetched command ends the loading and opens the player or the content info screen. */
    fun generateNavDirectionAndLaunchPlayer(command: ContentInfoState.ViewCommand) {
        state.viewAction.value = RowContentTileState.ViewAction.HideLoadingAction
        logger.debug("Row content tile: launching $command")
        playerLauncher.generateNavDirectionAndLaunchPlayer(command)
    }
}
