package unnamed

import androidx.core.graphics.ColorUtils

/**
 * This colour with its alpha replaced by the given value (0 to 255).
 */
fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
