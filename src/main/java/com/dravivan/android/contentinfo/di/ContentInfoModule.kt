/*
 * Adds ContentInfoViewModel to the ViewModel multibinding map, keyed by its class. @Binds only
 * aliases the type, so ContentInfoViewModel needs its own binding in the graph.
 */
package com.dravivan.android.contentinfo.di

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.contentinfo.ContentInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ContentInfoModule {

    @ViewScope
    @Binds
    @IntoMap
    @ViewModelKey(ContentInfoViewModel::class)
    internal abstract fun bindContentInfoViewModel(viewModel: ContentInfoViewModel): ViewModel
}
