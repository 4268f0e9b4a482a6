/*
 * Stateless callback that marks the given live event as reminded, mutating it in place.
 */
package com.dravivan.android.mode

internal object RemindOrJoin : (ModeModule.LiveEventContent) -> Unit {
    override fun invoke(liveEventToUpdate: ModeModule.LiveEventContent) {
        liveEventToUpdate.isReminded = true
    }
}
