package unnamed

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.player.models.ContentItem

/**
 * The player screens' view-model module: the Hilt component reads the player's content items
 * from the saved state through it (to name the screen and to pick the connection interactor).
 */
class PlayerModule {
    companion object {
        /** The "contentItems" array PlayerActivity was started with, or null when there is none. */
        @JvmStatic
        fun getContentItems(savedStateHandle: SavedStateHandle): List<ContentItem>? =
            savedStateHandle.get<Array<Parcelable?>>("contentItems")?.filterIsInstance<ContentItem>()
    }
}
