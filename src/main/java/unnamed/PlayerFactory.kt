/*
 * Creates a HeadspacePlayer for an optional content item and sets it up before any media loads.
 * Text tracks prefer the user's language, captions follow the saved toggle, and only then is the
 * item loaded, if one is given.
 */
package unnamed

import android.content.Context
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.factory.HeadspacePlayer
import com.dravivan.android.player.models.ContentItem
import com.google.android.exoplayer2.source.MediaSource

/**
 * Builds the players: captions follow the saved toggle and prefer the user's language.
 */
class PlayerFactory(
    private val context: Context,
    private val userAgent: String,
    private val contentRepository: ContentRepository,
    private val mediaSourceFactory: MediaSource.Factory,
    private val captionsManager: CacheProvider,
    private val logger: Logger,
    private val userLanguageRepository: UserLanguageRepository,
) {
    fun create(contentItem: ContentItem?): HeadspacePlayer =
        HeadspacePlayer(context, userAgent, mediaSourceFactory, captionsManager, logger).apply {
            // Only the primary player gets the text-language preference. When it is null this step
            // is skipped, and the captions toggle is still applied.
            primaryPlayer?.let {
                it.trackSelectionParameters = it.trackSelectionParameters.buildUpon()
                    .setPreferredTextLanguage(userLanguageRepository.userLanguage.shortCode)
                    .build()
            }
            setCaptionsEnabled(contentRepository.isPlayerCaptionsToggleOn())
            // A null item leaves the player set up with nothing loaded.
            contentItem?.let { load(it) }
        }
}
