package com.dravivan.android.main

internal class MainViewModelOnBottomItemClick1(private val selectedItemIndex: Int) :
    Function1<BottomContentState.Content, BottomContentState.Content> {
    /**
     * Returns a copy of the content state with the captured index as the selected tab.
     */
    override fun invoke(it: BottomContentState.Content) = it.copy(selectedTabIndex = selectedItemIndex)
}
