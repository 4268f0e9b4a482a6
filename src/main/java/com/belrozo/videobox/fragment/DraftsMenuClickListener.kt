/*
 * Sends a tap in a draft's context menu sheet to the drafts view model of the fragment that opened
 * it, along with the draft's session and thread IDs. Only onContextMenuClick does anything; the
 * other two callbacks are empty.
 */
package com.belrozo.videobox.fragment

import android.view.View
import us.zoom.proguard.ContextMenuSheet
import us.zoom.proguard.DraftItem

class DraftsMenuClickListener(
    private val fragment: MMDraftsFragment?,
    private val data: DraftItem?
): ContextMenuSheet.Listener {
    override fun onMenuItemClick(view: View?, position: Int, label: CharSequence?, extra: Any?) {
    }

    override fun onContextMenuClick(view: View?, position: Int) {
        // Positions 0 and 1 have the same values as the edit and delete item IDs that the fragment
        // adds to the sheet, and -1 sends the draft. Any other position, a null fragment or a null
        // view model does nothing.
        when (position) {
            -1 -> {
                fragment
                    ?.let { MMDraftsFragment.getDraftsViewModelOf(it) }
                    ?.requestToSend(data?.sessionId, data?.threadId)
            }
            0 -> {
                fragment
                    ?.let { MMDraftsFragment.getDraftsViewModelOf(it) }
                    ?.requestToEdit(data?.sessionId, data?.threadId)
            }
            1 -> {
                fragment
                    ?.let { MMDraftsFragment.getDraftsViewModelOf(it) }
                    ?.requestToDelete(data?.sessionId, data?.threadId, data?.timestamp?: 0)
            }
        }
    }

    override fun onMenuAction(position: Int) {

    }
}
