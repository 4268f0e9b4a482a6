/*
 * Holds the welcome screen's one-shot events, such as a permission request.
 */
package com.dravivan.android.onboarding.welcome

import com.dravivan.android.core.common.base.SingleLiveEvent

class WelcomeState {
    val events = SingleLiveEvent<PlayerStatsEvent>()

    sealed class PlayerStatsEvent {
        object PermissionRequest : PlayerStatsEvent()
    }
}
