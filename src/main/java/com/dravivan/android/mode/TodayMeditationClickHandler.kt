/*
 * Click callback that forwards the tapped banner view item to the view model's today-meditation
 * handler.
 */
package com.dravivan.android.mode

import com.dravivan.android.mode.modules.edhs.ui.EdhsViewItem

internal class TodayMeditationClickHandler(
    private val viewModel: ModeViewModel,
) : (EdhsViewItem) -> Unit {
    override fun invoke(item: EdhsViewItem) {
        viewModel.onTodayMeditationClicked(item)
    }
}
