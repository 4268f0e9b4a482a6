/*
 * Fetches the user's full activity history once on creation and publishes each stage through the
 * state holder: loading, then content with at most three entries, or error when the launch reports
 * a failure. An empty fetch leaves the section filled with fixed meditation entries and flags that
 * no history exists. A click handler navigates from the profile screen to the journey detail
 * screen.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragmentDirections
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

class ActivityHistoryViewModel(
    val stateHolder: ActivityHistoryStateHolder,
    mindfulTracker: MindfulTracker,
    private val journeyDetailRepository: JourneyDetailRepository,
    private val stringProvider: StringProvider,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    /**
     * A getter rather than a stored list, so defaults are rebuilt with current strings on each
     * read, which happens only when the fetch returns nothing.
     */
    private val defaultEntriesList: List<ActivityHistoryEntry>
        get() = ActivityHistoryDefault.getDefaultEntries(stringProvider)


    /**
     * The fetch starts as soon as the view model is built, with no call needed from the screen.
     */
    init {
        getRecentHistory()
    }

    private fun getRecentHistory() {
        viewModelScope.safeLaunch(
            launchBody = {
                stateHolder.updateState {
                    ActivityHistoryState.Loading()
                }
                val response = journeyDetailRepository.getFullActivityHistory()
                val entriesList = response.map { activityHistoryResponse ->
                    activityHistoryResponse.toActivityHistoryEntry()
                }
                val hasActivityHistory = entriesList.isNotEmpty()
                val recentEntries = entriesList.take(3).takeIf { it.isNotEmpty() } ?: defaultEntriesList
                stateHolder.updateState {
                    // Example: five fetched entries give hasActivityHistory true and the first
                    // three entries. Zero entries give false and the three default meditation
                    // entries.
                    ActivityHistoryState.Content(
                        data = ActivityHistoryState.ActivityHistoryData(
                            hasActivityHistory = hasActivityHistory,
                            entries = recentEntries,
                        )
                    )
                }
            },
            errorBody = { throwable ->
                stateHolder.updateState {
                    // Error is published before the failure is logged with a message tagged by
                    // this class's simple name.
                    ActivityHistoryState.Error
                }

                logger.error(
                    throwable,
                    throwable.getErrorMessage(this::class.java.simpleName)
                )
            }
        )
    }
    override val screen: Screen = Screen.NotAScreen

    fun onShowHistoryClick() {
        val action = ProfileModularFragmentDirections.actionProfileFragmentModularToJourneyDetailFragment()
        navigate(action)
    }
}
