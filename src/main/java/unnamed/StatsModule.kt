package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The stats screen's view-model module. The Hilt component builds its StatsState directly, so the
 * module provides nothing of its own; the component still takes an instance of it.
 */
@Module
@InstallIn(ViewModelComponent::class)
class StatsModule
