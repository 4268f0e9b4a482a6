package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData

/**
 * The explore screen's way to a guided program's current session (search graph's session
 * activity destination), with the program under "guidedProgramMetaData".
 */
class GuidedProgramSessionDirections(val guidedProgramMetaData: GuidedProgramMetaData) : NavDirections {
    override val actionId: Int = R.id.guidedProgramSessionActivity
    override val arguments: Bundle
        get() = bundleOf("guidedProgramMetaData" to guidedProgramMetaData)
}
