package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** A store graph action without arguments, by its id. */
data class NavigationAction(override val actionId: Int) : NavDirections {
    override val arguments: Bundle get() = Bundle()
}
