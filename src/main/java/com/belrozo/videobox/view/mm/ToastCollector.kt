/*
 * Shows a toast for each emitted string resource id, using text taken from the fragment's
 * resources.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ToastHelper

internal class ToastCollector(
    private val fragment: MMRemindersFragment
) : FlowCollector<Int> {
    private suspend fun showToast(messageId: Int) {
        // The emitted value is used as a string resource id, so the flow must emit valid ids.
        ToastHelper.show(fragment.getString(messageId), 1)
    }

    override suspend fun emit(value: Int) {
        showToast(value)
    }
}
