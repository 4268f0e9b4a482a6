/*
 * Builds the placeholder stats and run-streak values that ProfileStatsData uses as its defaults.
 */
@file:JvmName("ProfileStatsSectionViewStateKt")

package com.dravivan.android.profilehost.profilemodular.viewmodels.stats

import com.dravivan.android.core.common.R

/**
 * Three identical rows: a fixed icon, blank text and isEmpty false.
 */
internal fun emptyStatListData() = List(3) {
    ProfileStatsSectionViewState.StatData(
        imageResId = R.drawable.ic_average_meditation_length,
        title = "",
        value = "",
        isEmpty = false,
    )
}

/**
 * Visible and in progress, with blank text.
 */
internal fun emptyRunStreakData() = ProfileStatsSectionViewState.RunStreakData(
    isVisible = true, hasProgress = true, currentProgress = "", userQuote = ""
)
