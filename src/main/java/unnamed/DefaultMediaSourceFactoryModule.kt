package unnamed

/**
 * The singleton module behind the player's media source factory. The Hilt component builds the
 * cache-backed DefaultMediaSourceFactory itself and only checks that the module is set.
 */
class DefaultMediaSourceFactoryModule
