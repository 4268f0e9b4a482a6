package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.core.interfaces.settings.SettingsDestination

/**
 * The settings feature host's move to the account details screen, with the arguments that
 * AccountDetailsState reads.
 */
data class SettingsFeatureHostDirections(
    val settingsDestination: SettingsDestination,
    val screenTitle: Int,
    val fromCoaching: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_featureHost_to_account_details
    override val arguments: Bundle
        get() = bundleOf(
            "settingsDestination" to settingsDestination,
            "screenTitle" to screenTitle,
            "fromCoaching" to fromCoaching,
            // AccountDetailsState requires this key; the account screens opened from coaching
            // load the coaching add-on's subscription too.
            "isCoachingAddOnEnabled" to fromCoaching
        )
}
