/*
 * Exposes MfaViewModel as a ViewModel, tagged with a ViewModelKey naming its own class and limited
 * to the view scope.
 */
package com.dravivan.android.auth.mfa.di

import androidx.lifecycle.ViewModel
import com.dravivan.android.auth.mfa.MfaViewModel
import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope

abstract class MfaDaggerModule {

    @ViewModelKey(MfaViewModel::class)
    @ViewScope
    internal abstract fun bindMfaViewModel(viewModel: MfaViewModel): ViewModel
}
