package com.dravivan.android.mode

/**
 * Update the favorite status of a content item.
 *
 * @receiver ModeViewModel
 * @param favorited change State of favorite
 * @param contentId that is marked as favorite
 */
suspend fun ModeViewModel.updateFavorite(favorited: Boolean, contentId: String) {
  // favorited is the state before the tap: true removes, false adds; the emitted state is its
  // inverse.
  when {
    favorited -> favoritesRepository.removeFavorite(contentId)
    else -> favoritesRepository.addFavorite(contentId)
  }
  // Emit the new favorite state so the UI can update.
  modeState.events.value = ModeState.CancellationState.UpdateFavoriteStatus(!favorited)
}
