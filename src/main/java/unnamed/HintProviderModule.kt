package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The view-model component's module for the hint providers; the Hilt component builds one per
 * view-model component and keeps it with the others that component is made from.
 */
@Module
@InstallIn(ViewModelComponent::class)
class HintProviderModule
