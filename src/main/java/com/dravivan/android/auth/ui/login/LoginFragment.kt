package com.dravivan.android.auth.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dravivan.android.BR
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The email login form; the binding forwards input and taps to [LoginViewModel]. The SSO form's
 * sign-in needs the activity, which the web sign-in starts from.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewModel, FragmentLoginBinding>() {

    override val layoutResId = R.layout.fragment_login
    override val viewModelClass = LoginViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.ssoForm.setVariable(
            BR.ssoLoginHandler,
            View.OnClickListener { viewModel.onSsoLoginClick(requireActivity()) }
        )
        viewModel.state.errorText.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }
}
