package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The Today tab's view-model module. The presenter factories and the EDHS and content-setting
 * helper factories it binds are written out in the Hilt component, which builds this module and
 * keeps no state from it.
 */
@Module
@InstallIn(ViewModelComponent::class)
class TodayModule
