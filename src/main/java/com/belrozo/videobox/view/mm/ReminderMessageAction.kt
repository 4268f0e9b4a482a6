/*
 * Carries a permission request result as an event action tagged SINK_REMINDER_MESSAGE and hands it
 * to the reminders fragment when run.
 */
package com.belrozo.videobox.view.mm

import us.zoom.core.event.EventAction
import us.zoom.core.event.IUIElement

/**
 * 将权限结果分发到 MMRemindersFragment。
 */
class ReminderMessageAction(
    private val requestCode: Int,
    private val permissions: Array<String>,
    private val grantResults: IntArray
) : EventAction("SINK_REMINDER_MESSAGE") {

    /**
     * UI elements other than MMRemindersFragment are skipped without any effect.
     */
    override fun run(ui: IUIElement) {
        if (ui is MMRemindersFragment) {
            MMRemindersFragment.dispatchPermissionResult(ui, requestCode, permissions, grantResults)
        }
    }
}
