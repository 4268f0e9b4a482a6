/*
 * Receives toolbar click events, one method per action; implementers must handle all eight.
 */
package com.dravivan.android.common.widget.toolbar

interface ModeToolbarHandler {
    fun onNotificationClicked()
    fun onFavoritesClick()
    fun onSearchClick()
    fun onLoginClick()
    fun onRecentsClick()
    fun onFABSearchClick()
    fun onProfileClick()
    fun onGingerSideDoorClicked()
}
