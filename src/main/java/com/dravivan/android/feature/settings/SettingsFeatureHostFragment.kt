package com.dravivan.android.feature.settings

import com.dravivan.android.R
import unnamed.ActivityBinding
import unnamed.SettingsFeatureHostViewModel
import unnamed.ViewModelFragment

/**
 * The second type argument, ActivityBinding, is the binding type for the layout below.
 */
class SettingsFeatureHostFragment : ViewModelFragment<SettingsFeatureHostViewModel, ActivityBinding>() {
    override val viewModelClass = SettingsFeatureHostViewModel::class.java
    override val layoutResId = R.layout.fragment_settings_feature_host
}
