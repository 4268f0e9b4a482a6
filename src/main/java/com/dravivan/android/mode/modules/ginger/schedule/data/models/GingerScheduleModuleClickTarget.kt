/*
 * Click targets in the schedule module, each carrying its analytics label prefix.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data.models

enum class GingerScheduleModuleClickTarget(val analyticsName: String) {
    PRIMARY_BUTTON("Button"), LINK_IN_DESCRIPTION("Link")
}
