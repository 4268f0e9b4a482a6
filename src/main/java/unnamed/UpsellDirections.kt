package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.storehost.store.RedirectTo

/**
 * The explore screen's way to the store (search graph's store activity destination); the store
 * host reads where to go afterwards from "redirectTo".
 */
class UpsellDirections(val redirectTo: RedirectTo) : NavDirections {
    override val actionId: Int = R.id.storeHostActivity
    override val arguments: Bundle
        get() = bundleOf("redirectTo" to redirectTo)
}
