package com.dravivan.android.player.wakeupplayer.item

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.factory.HeadspacePlayerManager
import kotlinx.coroutines.flow.collectLatest
import unnamed.CacheProvider
import unnamed.ControlsDissolvingManager
import unnamed.PlayerFactory
import unnamed.PlayerSettings

/**
 * One page of the wake-up player: plays its wake-up through its own player manager, with the
 * controls' timeout, the captions text and the settings drawer's state.
 */
class WakeUpPlayerItemViewModel(
    val itemState: WakeUpPlayerItemState,
    playerFactory: PlayerFactory,
    val contentRepository: ContentRepository,
    val playbackControls: ControlsDissolvingManager,
    mindfulTracker: MindfulTracker,
    accessibilityServiceAvailable: AccessibilityServiceAvailable,
    val captionsManager: CacheProvider,
    val logger: Logger,
) : BaseViewModel(mindfulTracker) {
    val playerSettings = PlayerSettings()
    var isSettingsDrawerShown = false
    /** Whether closing the settings drawer plays the page again. */
    var restoreOnDismiss = false

    override val screen: Screen = Screen.Player("wake up ")

    init {
        itemState.playerManager.value = HeadspacePlayerManager(playerFactory.create(itemState.wakeUp), itemState.wakeUp, logger)
        // As in the video player, controls stay four times longer for assistive services.
        itemState.controllerTimeoutMs.value = if (accessibilityServiceAvailable.isAvailable()) 20000 else 5000
        itemState.isSubtitleEnabled.value = contentRepository.isPlayerCaptionsToggleOn()
        viewModelScope.safeLaunchLogError(logger) {
            captionsManager.captions.collectLatest { itemState.subtitleText.value = it }
        }
    }
}
