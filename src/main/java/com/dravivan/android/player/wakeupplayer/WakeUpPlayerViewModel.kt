package com.dravivan.android.player.wakeupplayer

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable
import com.dravivan.android.core.interfaces.Logger
import unnamed.PostContentQuestionnaireRepository

/**
 * The wake-up player's pager. The fragment and its pages drive it through wakeUpPlayerState.
 */
class WakeUpPlayerViewModel(
    val wakeUpPlayerState: WakeUpPlayerState,
    mindfulTracker: MindfulTracker,
    val stringProvider: StringProvider,
    val accessibilityServiceAvailable: AccessibilityServiceAvailable,
    val userRepository: UserRepository,
    val logger: Logger,
    val pccrRepository: PostContentQuestionnaireRepository,
) : BaseViewModel(mindfulTracker) {

    /**
     * Set when the page changes by the user's hand (swipe or next), so the change is tracked.
     */
    var isNavigating = false

    /**
     * Set while the user may move the pager; cleared when a swipe is abandoned.
     */
    var isPagingAllowed = false

    /**
     * One-shot flags: the Restart and Stop that a track switch causes are swallowed once each.
     */
    var suppressNextEvent = false
    var suppressPreviousEvent = false

    override val screen: Screen = Screen.Player("wake up ")
}
