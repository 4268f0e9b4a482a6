/*
 * Turns each emitted count into a pluralized message dialog on the reminders fragment, replacing
 * any dialog already shown.
 */
package com.belrozo.videobox.view.mm

import android.app.Dialog
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.MessageDialogHelper
import us.zoom.videomeetings.R

internal class CountDialogCollector(
    private val fragment: MMRemindersFragment
) : FlowCollector<Int> {
    private suspend fun showCountDialog(count: Int) {
        // Zero or negative counts, and a fragment with no context, show nothing, so the
        // requireContext and requireActivity calls below do not throw.
        if (count <= 0 || fragment.context == null) {
            return
        }
        val res = fragment.requireContext().resources
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        val message = res
            .getQuantityString(
                R.plurals.zm_mm_reminders_messages_no_longer_available_285622,
                count,
                count
            )
        // Dismissing the previous dialog first leaves only one dialog open when counts arrive in
        // quick succession.
        fragment.dialog?.dismiss()
        fragment.dialog = MessageDialogHelper.show(fragment.requireActivity(), message)
    }

    override suspend fun emit(value: Int) {
        showCountDialog(value)
    }
}
