/*
 * Carries the free trial kit module's data: a title string resource id, an optional goal, an
 * analytics id and a mode name.
 */
package com.dravivan.android.mode.modules.kit.trial.ui

import com.dravivan.android.kit.trial.goal.selection.ui.goals.Goal
import com.dravivan.android.mode.modules.ModeModuleContentModel

data class FtKitViewItem(
    val moduleTitle: Int,
    val goal: Goal?,
    val analyticsId: String?,
    val modeName: String?
) : ModeModuleContentModel
