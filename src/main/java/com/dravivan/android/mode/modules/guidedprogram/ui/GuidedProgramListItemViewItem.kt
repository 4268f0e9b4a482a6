/*
 * Wraps the guided program section items that one mode module shows together.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui

import com.dravivan.android.mode.modules.ModeModuleContentModel

data class GuidedProgramListItemViewItem(
    val items: List<GuidedProgramSectionItemViewItem>
) : ModeModuleContentModel
