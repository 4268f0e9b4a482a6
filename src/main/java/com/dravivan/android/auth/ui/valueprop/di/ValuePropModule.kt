/*
 * Registers ValuePropViewModel in the ViewModel multibinding map under its class key. The
 * ViewScope annotation makes one component hand out a single instance.
 */
package com.dravivan.android.auth.ui.valueprop.di

import androidx.lifecycle.ViewModel

import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ValuePropModule {

    @Binds
    @IntoMap
    @ViewModelKey(ValuePropViewModel::class)
    @ViewScope
    internal abstract fun bindValuePropViewModel(viewModel: ValuePropViewModel): ViewModel
}
