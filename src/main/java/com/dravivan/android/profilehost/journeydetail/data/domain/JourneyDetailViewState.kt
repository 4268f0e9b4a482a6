/*
 * Models the journey detail screen as exactly one of three states: loading, a year-grouped full
 * history, or an error carrying its throwable.
 */
package com.dravivan.android.profilehost.journeydetail.data.domain

sealed interface JourneyDetailViewState {

    object Loading : JourneyDetailViewState

    class FullHistoryLoaded(val historyList: List<ActivityHistoryYear>) : JourneyDetailViewState

    class Error(val throwable: Throwable) : JourneyDetailViewState
}
