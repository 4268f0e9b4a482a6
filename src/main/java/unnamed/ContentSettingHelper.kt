package unnamed

import kotlinx.coroutines.flow.Flow

/** Opens the settings drawer of a content item (favourite, share) for the Today modules. */
interface ContentSettingHelper {
    /** The action of each drawer item the user picked, run by the owner. */
    val onChange: Flow<() -> Unit>

    fun start()
    fun stop()

    fun onContextMenuClicked(
        contentId: String,
        contentSlug: String,
        contentType: String,
        contentTitle: String,
        favoriteToggleAvailable: Boolean,
    )

    fun interface Factory {
        fun create(parent: PresenterNavigator): ContentSettingHelper
    }
}
