package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.storehost.store.RedirectTo

/** After a purchase, the store graph's purchase complete page, told where to lead next. */
data class RedirectNavigation(val redirectTo: RedirectTo) : NavDirections {
    override val actionId: Int = R.id.purchaseCompleteFragment
    override val arguments: Bundle get() = bundleOf("redirectTo" to redirectTo)
}
