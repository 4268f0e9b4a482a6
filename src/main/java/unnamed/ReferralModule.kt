package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The referrals screen's view-model module. The referrals repository and its remote data source
 * are written out in the Hilt component, which builds this module and keeps no state from it.
 */
@Module
@InstallIn(ViewModelComponent::class)
class ReferralModule
