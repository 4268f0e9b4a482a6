package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * The stats card's move to the dashboard of the challenge the member has joined.
 */
data class ViewChallengeDashboard(val challengeId: String) : NavDirections {
    override val actionId: Int = R.id.action_playerStatsCard_to_challengeDashboard
    override val arguments: Bundle
        get() = bundleOf("challengeId" to challengeId)
}
