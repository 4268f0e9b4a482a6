package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * The account details screen's move to the account delete screen.
 */
data class AccountDeleteNavigation(val isUserA200: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_account_details_to_account_delete
    override val arguments: Bundle
        get() = bundleOf("isUserA200" to isUserA200)
}
