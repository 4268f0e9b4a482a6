package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R
import com.dravivan.android.mode.models.ModeInfo

/**
 * The explore screen's way to a mode screen (search graph's mode activity destination): the mode
 * info under "title", plus what the caller puts in [argumentMap] (the topic, its id, whether the
 * explore button shows).
 */
class ModeDirections(val title: ModeInfo) : NavDirections {
    val argumentMap: MutableMap<String, Any?> = mutableMapOf()

    override val actionId: Int = R.id.modeActivity

    override val arguments: Bundle
        get() = bundleOf("title" to title).apply { putAll(bundleOf(*argumentMap.toList().toTypedArray())) }
}
