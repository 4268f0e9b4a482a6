package com.dravivan.android.peoplemeditatingtoday

/**
 * Where the people-meditating-today screen goes once its animation is over.
 */
sealed class PlayerStatsEvent {
    object NavigateMainActivity : PlayerStatsEvent()
}
