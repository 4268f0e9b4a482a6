/*
 * Registers SessionCompletionExpandedViewModel in Dagger's multibound ViewModel map under its own
 * class as the key, so it can be looked up by class rather than by concrete type.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SessionCompletionViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SessionCompletionExpandedViewModel::class)
    @ViewScope
    internal abstract fun bindSessionCompletionExpandedViewModel(
        sessionCompletionExpandedViewModel: SessionCompletionExpandedViewModel
    ): ViewModel
}
