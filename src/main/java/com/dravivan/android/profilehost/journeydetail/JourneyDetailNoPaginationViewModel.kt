/*
 * Drives the single-list journey detail screen. loadFullHistory fetches the whole history through
 * ActivityHistoryMapper and writes every state it emits into the shared state holder, whose state
 * is exposed as stateFlow. A tap goes through onContentClick. It either posts a deeplink command
 * or starts a direct-to-play fetch. The helper answers that fetch through two private callbacks,
 * each of which dismisses the loading dialog before asking for a launch.
 */
package com.dravivan.android.profilehost.journeydetail

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewState
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.profilehost.profilemodular.viewmodels.ViewCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The user's whole activity history in one list, grouped by year and day; a tapped entry opens
 * its player directly when the experiment allows it, else its content info.
 */
class JourneyDetailNoPaginationViewModel(
    private val getFullActivityHistory: ActivityHistoryMapper,
    private val stateHolder: JourneyDetailViewStateHolder,
    mindfulTracker: MindfulTracker,
    directToPlayHelperFactory: DirectToPlayHelper.Factory
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.JourneyDetail

    val stateFlow = stateHolder.state

    val viewCommandStream = stateHolder.viewCommandStream

    /**
     * The two launch callbacks are passed as function references, so the helper's results come
     * back as commands on viewCommandStream. Passing viewModelScope ties the helper's work to this
     * view model's lifetime.
     */
    private val directToPlayHelper =
        directToPlayHelperFactory.create(viewModelScope, ::launchPlayerWithBundle, ::launchContentInfoWithBundle)

    val directToPlayViewCommandsLiveData = directToPlayHelper.viewCommandsLiveData

    fun generateNavDirectionAndLaunchPlayer(viewCommand: ContentInfoState.ViewCommand) =
        directToPlayHelper.generateNavDirectionAndLaunchPlayer(viewCommand)

    /**
     * Each collection loads the history again, showing Loading first, then the history or Error.
     */
    fun loadFullHistory(): Flow<JourneyDetailViewState> = flow {
        // Loading goes out before the fetch starts, so the screen can show progress at once.
        emit(JourneyDetailViewState.Loading)
        // The onEach below writes each state, Loading included, into the holder. stateFlow
        // therefore only changes while this flow is collected, and each new collection fetches
        // again.
        emit(
            try {
                JourneyDetailViewState.FullHistoryLoaded(getFullActivityHistory())
            } catch (e: Exception) {
                // Any Exception from the fetch becomes an Error state instead of ending the flow
                // with an exception.
                JourneyDetailViewState.Error(e)
            }
        )
    }.onEach { state -> stateHolder.updateState { state } }

    fun onContentClick(entry: ActivityHistoryEntry) {
        // The experiment is checked per display type, which is derived from the entry's content
        // type. Entries whose type is not enabled go the deeplink way.
        if (directToPlayHelper.isExperimentEnabled(ContentTileMapper.ContentTileDisplayTypes.getContentTileDisplayType(entry.contentType))) {
            // Setting value rather than posting makes the dialog command go out before the fetch
            // begins.
            viewCommandStream.value = ViewCommand.ShowLoadingDialog
            directToPlayHelper.fetchMediaAndNavigateToPlayer(entry.contentId.toString(), modeInfo = ModeInfo(null, MODE_PROFILE, MODE_PROFILE))
        } else {
            // postValue queues the command onto the main thread rather than delivering it during
            // this call.
            viewCommandStream.postValue(ViewCommand.NavigateToContentDeeplink(entry.contentId.toString()))
        }
    }

    fun onBackPressed() = navigateBack()

    private companion object {
        const val MODE_PROFILE = "profile"
    }

    private fun launchContentInfoWithBundle(bundle: Bundle) {
        // Both commands use value one after the other. Each is dispatched before the next is set,
        // so the dialog closes before the launch. Two postValue calls in a row could overwrite the
        // first before delivery.
        viewCommandStream.value = ViewCommand.DismissLoadingDialog
        viewCommandStream.value = ViewCommand.LaunchContentInfoWithBundle(bundle)
    }

    private fun launchPlayerWithBundle(navDirections: NavDirections) {
        viewCommandStream.value = ViewCommand.DismissLoadingDialog
        // Only the arguments bundle of the directions reaches the player intent.
        viewCommandStream.value = ViewCommand.LaunchPlayerWithBundle(navDirections.arguments)
    }
}
