package com.dravivan.android.auth.ui.sso.accountlinking

import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentSsoAccountLinkingQuestionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether an existing account is linked to SSO; the binding's buttons call the view model,
 * which navigates to the SSO login or the account-linking FAQ.
 */
@AndroidEntryPoint
class SsoAccountLinkingQuestionFragment :
    Hilt_SsoAccountLinkingQuestionFragment<SsoAccountLinkingQuestionViewModel, FragmentSsoAccountLinkingQuestionBinding>() {

    override val layoutResId = R.layout.fragment_sso_account_linking_question
    override val viewModelClass = SsoAccountLinkingQuestionViewModel::class.java
}
