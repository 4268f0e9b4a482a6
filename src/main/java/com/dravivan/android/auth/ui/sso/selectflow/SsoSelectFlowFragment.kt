package com.dravivan.android.auth.ui.sso.selectflow

import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentSsoSelectFlowBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether the user signs in with an existing account or with their organization's SSO; the
 * binding's buttons call the view model, which navigates.
 */
@AndroidEntryPoint
class SsoSelectFlowFragment :
    Hilt_SsoSelectFlowFragment<SsoSelectFlowViewModel, FragmentSsoSelectFlowBinding>() {

    override val layoutResId = R.layout.fragment_sso_select_flow
    override val viewModelClass = SsoSelectFlowViewModel::class.java
}
