package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * The settings feature host's move to the password reset screen, with the arguments that
 * ResetPasswordState reads.
 */
data class EmailChangeDirections(val layoutId: Int, val email: String) : NavDirections {
    override val actionId: Int = R.id.action_featureHost_to_reset_password
    override val arguments: Bundle
        get() = bundleOf("layoutId" to layoutId, "email" to email)
}
