/*
 * Publishes care navigation as a Flow of CareNavigation values, with a suspending setter for the
 * next direction.
 */
package com.dravivan.android.core.interfaces.care

import kotlinx.coroutines.flow.Flow

interface CareNavigator {
    val navigationDirection: Flow<CareNavigation>

    suspend fun setNavigationDirection(direction: CareNavigation)
}
