/*
 * Adds VideoExpandedViewModel to the multibound ViewModel map, keyed by its class, so callers can
 * get it by that key instead of naming the concrete type.
 */
package com.dravivan.android.profilehost.videoexpanded

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class VideoExpandedViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VideoExpandedViewModel::class)
    @ViewScope
    internal abstract fun bindVideoExpandedViewModel(
        videoExpandedViewModel: VideoExpandedViewModel
    ): ViewModel
}
