package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Keeps the host activity's title on the label of the destination shown; a destination without a
 * label leaves the title as it is.
 */
class NavDestinationChangedListener(private val activity: Activity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        destination.label?.let { activity.title = it }
    }
}
