/*
 * Sets the banner loading flag true; a null item leaves nothing changed.
 */
package com.dravivan.android.mode

object EdhsBannerLoadingOn : (ModeModule.EdhsModule) -> Unit {
  override fun invoke(content: ModeModule.EdhsModule) {
    content.item?.bannerLoading = true
  }
}
