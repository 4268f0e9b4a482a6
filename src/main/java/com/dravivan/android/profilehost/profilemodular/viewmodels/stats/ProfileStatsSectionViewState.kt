/*
 * Models the stats section as Loading, Error or Content; Loading and Content carry stat rows and
 * optional run-streak data, while Error carries the throwable.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.stats

sealed interface ProfileStatsSectionViewState {

    /**
     * Defaults to three placeholder stat rows, which can be drawn before real values arrive.
     */
    data class Loading(
        val data: ProfileStatsData = ProfileStatsData(),
    ) : ProfileStatsSectionViewState

    class Error(
        val throwable: Throwable,
    ) : ProfileStatsSectionViewState

    class Content(
        val data: ProfileStatsData = ProfileStatsData(),
    ) : ProfileStatsSectionViewState

    /**
     * With default values isEmpty is false, since each placeholder stat sets isEmpty to false.
     */
    data class ProfileStatsData(
        val stats: List<StatData> = emptyStatListData(),
        val runStreakData: RunStreakData? = emptyRunStreakData(),
    ) {
        // True when there are no stats or every stat is empty
        val isEmpty = stats.all { it.isEmpty }
    }

    data class StatData(
        val imageResId: Int,
        val title: String,
        val value: String,
        val isEmpty: Boolean,
    )

    data class RunStreakData(
        val isVisible: Boolean,
        val hasProgress: Boolean,
        val currentProgress: String,
        val userQuote: String,
    )
}
