package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * The fragments' upsell module: each injection of the mode screen or the subscription status
 * screen gets its own upsell navigator.
 */
@Module
@InstallIn(FragmentComponent::class)
class UpsellModule {
    @Provides
    fun provideUpsellNavigator(): UpsellNavigator = UpsellNavigator()
}
