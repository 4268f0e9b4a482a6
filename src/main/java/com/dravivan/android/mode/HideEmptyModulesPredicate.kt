/*
 * Matches modules whose view item is null; any non-null view item never matches.
 */
package com.dravivan.android.mode

object HideEmptyModulesPredicate : (ModeModule) -> Boolean {
  override fun invoke(it: ModeModule) = it.viewItem == null
}
