/*
 * Paginated counterpart of the single-list journey detail view model. entries builds a Pager over
 * JourneyDetailPaginationSource, which reads pages from the repository as the list scrolls. The
 * pages are cached in viewModelScope. Tap handling and direct-to-play work as in the single-list
 * version: a tap either posts a deeplink command or starts a helper fetch. The helper's two
 * callbacks then dismiss the loading dialog and ask for a launch. Commands go out on the stream
 * owned by the injected JourneyDetailCommandStreamHolder.
 */
package com.dravivan.android.profilehost.journeydetail

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailCommandStreamHolder
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailEntry
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailPaginationSource
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository
import com.dravivan.android.profilehost.profilemodular.viewmodels.ViewCommand
import kotlinx.coroutines.flow.Flow

/**
 * The activity history a page at a time: pages come from the journey detail repository as the list
 * scrolls. A tapped entry opens its player directly when the experiment allows it, else its content
 * info.
 */
class JourneyDetailViewModel(
    commandStreamHolder: JourneyDetailCommandStreamHolder,
    private val repository: JourneyDetailRepository,
    mindfulTracker: MindfulTracker,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.JourneyDetail

    /**
     * The stream is the holder's object, so the fragment observing it receives every command set
     * here.
     */
    val viewCommandStream = commandStreamHolder.stream

    /**
     * Pages stay cached in the view model, so a new collector after a rotation gets them without
     * fetching again.
     */
    val entries: Flow<PagingData<JourneyDetailEntry>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { JourneyDetailPaginationSource(repository) }
            .flow
            .cachedIn(viewModelScope)

    /**
     * Created with viewModelScope and the two private launch callbacks. A completed fetch
     * therefore returns as DismissLoadingDialog followed by a launch command.
     */
    private val directToPlayHelper =
        directToPlayHelperFactory.create(viewModelScope, ::launchPlayerWithBundle, ::launchContentInfoWithBundle)

    val directToPlayViewCommandsLiveData = directToPlayHelper.viewCommandsLiveData

    fun generateNavDirectionAndLaunchPlayer(viewCommand: ContentInfoState.ViewCommand) =
        directToPlayHelper.generateNavDirectionAndLaunchPlayer(viewCommand)

    fun onContentClick(entry: JourneyDetailEntry) {
        // The display type comes from contentTypeDisplayValue here, not from a content type field.
        // Types not enabled in the experiment open through the deeplink.
        if (directToPlayHelper.isExperimentEnabled(ContentTileMapper.ContentTileDisplayTypes.getContentTileDisplayType(entry.contentTypeDisplayValue))) {
            // value delivers the dialog command before fetchMediaAndNavigateToPlayer starts.
            viewCommandStream.value = ViewCommand.ShowLoadingDialog
            directToPlayHelper.fetchMediaAndNavigateToPlayer(entry.contentId.toString(), modeInfo = ModeInfo(null, MODE_PROFILE, MODE_PROFILE))
        } else {
            // postValue queues the deeplink command onto the main thread.
            viewCommandStream.postValue(ViewCommand.NavigateToContentDeeplink(entry.contentId.toString()))
        }
    }

    fun onBackPressed() = navigateBack()

    private fun launchContentInfoWithBundle(bundle: Bundle) {
        // Both commands are set in turn, so the observer sees the dismiss before the launch. Two
        // posts in a row could merge into one.
        viewCommandStream.value = ViewCommand.DismissLoadingDialog
        viewCommandStream.value = ViewCommand.LaunchContentInfoWithBundle(bundle)
    }

    private fun launchPlayerWithBundle(navDirections: NavDirections) {
        viewCommandStream.value = ViewCommand.DismissLoadingDialog
        // Only the arguments bundle of the directions reaches the player.
        viewCommandStream.value = ViewCommand.LaunchPlayerWithBundle(navDirections.arguments)
    }

    private companion object {
        const val MODE_PROFILE = "profile"
        /**
         * PagingConfig's initialLoadSize defaults to three times pageSize. The first request
         * therefore asks page 1 for 150 entries, and later requests ask for 50.
         */
        const val PAGE_SIZE = 50
    }
}
