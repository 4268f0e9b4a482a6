/*
 * Installs one shared PlayerButtonsAccessibilityDelegate on a PlayerView's previous, rewind and
 * fast-forward buttons, reading the position from whichever player is set when announced.
 */
@file:JvmName("PlayerButtonsAccessibilityDelegateKt")

package com.dravivan.android.core.common.accessibility.player

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.exoplayer2.ui.PlayerView

fun PlayerView.attachButtonsAccessibilityDelegate() {
    val delegate = PlayerButtonsAccessibilityDelegate(
        currentPositionProvider = { player?.currentPosition }
    )

    PlayerButtonsAccessibilityDelegate.PLAYER_BUTTON_IDS.forEach { id ->
        ViewCompat.setAccessibilityDelegate(findViewById<View>(id), delegate)
    }
}
