package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The players' captions manager (the DI graph holds it as one instance): the caption text the
 * playing media shows now, and whether captions are switched on.
 */
class CacheProvider {
    val captions = MutableStateFlow("")
    val cacheEnabledFlow = MutableStateFlow(false)
}
