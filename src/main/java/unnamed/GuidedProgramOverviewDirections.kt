package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData

/**
 * The explore screen's way to a guided program's overview (search graph's overview activity
 * destination), with the program under "guidedProgramMetaData" as the session screen sends it.
 */
class GuidedProgramOverviewDirections(val guidedProgramMetaData: GuidedProgramMetaData) : NavDirections {
    override val actionId: Int = R.id.stressProgramOverviewActivity
    override val arguments: Bundle
        get() = bundleOf("guidedProgramMetaData" to guidedProgramMetaData)
}
