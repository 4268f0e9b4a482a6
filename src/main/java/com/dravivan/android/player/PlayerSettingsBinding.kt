package com.dravivan.android.player

import com.dravivan.android.databinding.DrawerPlayerSettingsBinding

/**
 * Re-binds the settings drawer after a player's settings changed (the selected subtitle track,
 * captions track and speed, and which of those rows show): the drawer reads them from the bound
 * settings, so it only has to bind again.
 */
@Suppress("UNUSED_PARAMETER")
fun DrawerPlayerSettingsBinding.bindSettings(
    subtitleIndex: Int,
    captionsIndex: Int,
    speedIndex: Int,
    showSubtitles: Boolean,
    showCaptions: Boolean,
) = invalidateAll()
