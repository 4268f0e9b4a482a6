package com.dravivan.android.core.interfaces.care

import unnamed.ct6

/**
 * setNavigationDirection suspends, so callers must run it inside a coroutine.
 */
interface CareNavigator {
    val navigationDirection: ct6<CareNavigation>

    suspend fun setNavigationDirection(direction: CareNavigation)
}
