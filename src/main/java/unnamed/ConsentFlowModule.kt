package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The consent-flow view-model module. The Hilt component builds ConsentFlowRepository itself from
 * the preferences, the user consent remote data source and the user repository.
 */
@Module
@InstallIn(ViewModelComponent::class)
class ConsentFlowModule
