/*
 * Binds ValuePropPageViewModel into the ViewModel multibinding map under its class key. It
 * includes ValuePropCurrentPageModule so the chosen ValuePropPage is injectable in this graph.
 */
package com.dravivan.android.auth.ui.valueprop.page.di

import androidx.lifecycle.ViewModel

import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ValuePropCurrentPageModule::class])
internal abstract class ValuePropPageModule {

    /**
     * View-scoped, so one component yields a single instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ValuePropPageViewModel::class)
    @ViewScope
    internal abstract fun bindValuePropViewModel(viewModel: ValuePropPageViewModel): ViewModel
}
