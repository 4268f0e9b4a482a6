/*
 * Opens the favorites or recents screen for a pending deeplink once favoritesRecentContent emits a
 * non-null value, then clears that flag.
 */
package com.dravivan.android.mode

import kotlinx.coroutines.flow.first

suspend fun ModeViewModel.checkFavoritesRecentDeeplinks() {
    modeState.apply {
        if (!favoritesDeeplinkPending && !recentsDeeplinkPending)  return@apply

        favoritesRecentContent.first { it != null }?.let {
            // Favorites wins; if both flags are set, recents stays pending.
            if (favoritesDeeplinkPending) {
                onFavoritesClicked()
                favoritesDeeplinkPending = false
            } else if (recentsDeeplinkPending) {
                onRecentsClicked()
                recentsDeeplinkPending = false
            }
        }
    }
}
