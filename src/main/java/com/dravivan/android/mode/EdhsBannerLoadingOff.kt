/*
 * Sets the banner loading flag false; a null item leaves nothing changed.
 */
package com.dravivan.android.mode

object EdhsBannerLoadingOff : (ModeModule.EdhsModule) -> Unit {
  override fun invoke(content: ModeModule.EdhsModule) {
    content.item?.bannerLoading = false
  }
}
