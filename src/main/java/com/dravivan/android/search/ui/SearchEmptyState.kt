package com.dravivan.android.search.ui

import androidx.annotation.DrawableRes

/** What the search screen shows with no results: a title, a line of text and an illustration. */
data class SearchEmptyState(
    val title: CharSequence,
    val body: String,
    @DrawableRes val illustration: Int,
)
