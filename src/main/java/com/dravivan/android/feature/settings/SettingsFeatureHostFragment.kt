/*
 * Hosts the settings feature. It supplies the view model class and the layout resource that the
 * Hilt-generated generic base fragment needs, binding through FragmentSettingsFeatureHostBinding.
 */
package com.dravivan.android.feature.settings

import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment as ViewModelFragment
import com.dravivan.android.databinding.FragmentSettingsFeatureHostBinding as ActivityBinding

class SettingsFeatureHostFragment : Hilt_SettingsFeatureHostFragment<SettingsFeatureHostViewModel, ActivityBinding>() {
    override val viewModelClass = SettingsFeatureHostViewModel::class.java
    override val layoutResId = R.layout.fragment_settings_feature_host
}
