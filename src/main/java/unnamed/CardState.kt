package unnamed

import androidx.annotation.StringRes
import com.dravivan.android.guidedprogram.session.composable.ThumbnailImageSource

/**
 * What an activity card of the session list shows: its image, texts, whether it can be opened and
 * is done, its label (such as "up next"), and whether it is a loading skeleton, still to play its
 * completion animation, or focused as the card the user just finished.
 */
data class CardState(
    val imageSource: ThumbnailImageSource? = null,
    val title: String = "",
    val subtitle: String = "",
    val isAvailable: Boolean = false,
    val isComplete: Boolean = false,
    @StringRes val label: Int? = null,
    val isSkeleton: Boolean = false,
    val isAnimated: Boolean = false,
    val isFocused: Boolean = false,
)
