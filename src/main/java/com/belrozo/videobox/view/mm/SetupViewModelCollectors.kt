/*
 * Wires three view model flows to their collectors: highlight positions scroll the list, unread
 * values show toasts, and reminder counts open a dialog.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 初始化 ViewModel 中的数据收集。
 */
internal fun collectReminderFlows(
    fragment: MMRemindersFragment,
    scope: CoroutineScope
) {
    // Each flow gets its own launch because collect suspends until its flow completes, so
    // collecting them one after another would block the later flows.
    scope.launch {
        fragment.viewModel.highlightFlow.collect(PositionScrollCollector(fragment))
    }

    scope.launch {
        fragment.viewModel.unreadFlow.collect(ToastCollector(fragment))
    }

    scope.launch {
        fragment.viewModel.reminderFlow.collect(CountDialogCollector(fragment))
    }
}
