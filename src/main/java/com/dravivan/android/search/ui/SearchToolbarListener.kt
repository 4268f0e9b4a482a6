package com.dravivan.android.search.ui

/** The search toolbar's buttons. */
interface SearchToolbarListener {
    fun onClearSearchClick()
    fun onBackClick()
}
