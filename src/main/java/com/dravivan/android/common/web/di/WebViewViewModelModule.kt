/*
 * Binds WebViewViewModel into the ViewModel map under its class key for WebViewComponent, so the
 * ViewModel factory can look it up by class.
 */
package com.dravivan.android.common.web.di

import androidx.lifecycle.ViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.core.common.web.WebViewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WebViewViewModelModule {

    @ViewScope
    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    internal abstract fun bindWebViewViewModel(viewModel: WebViewViewModel): ViewModel
}
