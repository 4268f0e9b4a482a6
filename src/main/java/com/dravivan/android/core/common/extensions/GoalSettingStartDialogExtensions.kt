package com.dravivan.android.core.common.extensions

import androidx.fragment.app.Fragment
import com.dravivan.android.R

/**
 * Asks whether to set a goal; the answer comes back as the fragment result
 * "GOAL_SETTING_INTEREST_DIALOG_TAG" of the child fragment manager ("dialogAction").
 */
fun Fragment.showGoalSettingStartDialog() {
    showSimpleDialog(
        title = getString(R.string.goal_setting_start_title),
        message = getString(R.string.goal_setting_start_message),
        primaryButtonText = getString(R.string.goal_setting_start_positive),
        secondaryButtonText = getString(R.string.goal_setting_start_negative),
        tag = "GOAL_SETTING_INTEREST_DIALOG_TAG",
    )
}
