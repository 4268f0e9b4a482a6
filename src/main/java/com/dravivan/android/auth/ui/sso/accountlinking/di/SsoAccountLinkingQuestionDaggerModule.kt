/*
 * Binds SsoAccountLinkingQuestionViewModel into the ViewModel multibinding map under its class
 * key. Dagger supplies the instance and exposes it as a plain ViewModel.
 */
package com.dravivan.android.auth.ui.sso.accountlinking.di

import androidx.lifecycle.ViewModel

import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SsoAccountLinkingQuestionDaggerModule {
    /**
     * View-scoped, so one component reuses a single instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SsoAccountLinkingQuestionViewModel::class)
    @ViewScope
    internal abstract fun bindSsoAccountLinkingQuestionViewModel(viewModel: SsoAccountLinkingQuestionViewModel): ViewModel
}
