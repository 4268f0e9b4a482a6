package unnamed

import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's one care navigator (the Hilt graph keeps it): the care screens set a direction and the
 * main screen, collecting navigationDirection, carries it out.
 */
class CareNavigationHelper : CareNavigator {
    private val directions = MutableSharedFlow<CareNavigation>()

    override val navigationDirection: Flow<CareNavigation> = directions

    override suspend fun setNavigationDirection(direction: CareNavigation) = directions.emit(direction)
}
