/*
 * Decides whether the care tab tooltip shows and handles its click.
 */
package com.dravivan.android.core.interfaces.care

interface CareTabTooltipManager {
    fun shouldShowCareTabTooltip(): Boolean
    fun onCareTabTooltipClicked()
}
