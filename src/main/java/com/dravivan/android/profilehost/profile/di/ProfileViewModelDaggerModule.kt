/*
 * Declares ProfileViewModel as a ViewModel, keyed by its own class and limited to the view scope.
 */
package com.dravivan.android.profilehost.profile.di

import androidx.lifecycle.ViewModel

import com.dravivan.android.common.base.di.ViewModelKey
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.profilehost.profile.ProfileViewModel

abstract class ProfileViewModelDaggerModule {

    @ViewModelKey(ProfileViewModel::class)
    @ViewScope
    internal abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel
}
