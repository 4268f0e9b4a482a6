/*
 * Clears the goal on the module's view item, if one is present.
 */
package com.dravivan.android.mode

object GoalCancelClearer : (ModeModule.GoalSettingModule) -> Unit {
  override fun invoke(content: ModeModule.GoalSettingModule) {
    content.viewItem?.goal = null
  }
}
