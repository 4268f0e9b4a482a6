package com.dravivan.android.player

import android.app.Activity
import android.content.Context
import com.dravivan.android.R
import com.dravivan.android.common.extensions.isImmersiveActivity
import com.dravivan.android.core.common.extensions.isPortraitOrientation
import com.dravivan.android.core.common.widget.HeadspaceDrawer
import com.dravivan.android.databinding.DrawerPlayerSettingsBinding
import unnamed.PlayerSettings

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

/**
 * Opens a player's settings drawer over the activity (full screen in portrait when the activity is
 * immersive), bound to the player's settings and view model; [onDismiss] runs when it closes.
 */
fun showSettingsDrawer(
    activity: Activity,
    context: Context,
    settings: PlayerSettings,
    viewModel: Any,
    onDismiss: () -> Unit,
): DrawerPlayerSettingsBinding {
    val drawer = HeadspaceDrawer(context, settings.isDarkMode, activity.isImmersiveActivity() && context.isPortraitOrientation(), onDismiss)
    val binding = DrawerPlayerSettingsBinding.bind(drawer.loadLayout(R.layout.drawer_player_settings))
    binding.setVariable(DrawerPlayerSettingsBinding.SETTINGS_VARIABLE_ID, settings)
    binding.setVariable(DrawerPlayerSettingsBinding.VIEW_MODEL_VARIABLE_ID, viewModel)
    drawer.show()
    return binding
}
