package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the app's one care navigator, [CareNavigationHelper]; the Hilt component builds the helper
 * itself and only checks that this module is there.
 */
@Module
@InstallIn(SingletonComponent::class)
class CareNavigationModule
