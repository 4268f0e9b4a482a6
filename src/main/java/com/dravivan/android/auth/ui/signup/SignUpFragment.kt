/*
 * Shows the sign-up view model's output. Each errorText event becomes a long toast, and a
 * HideKeyboard command closes the soft keyboard using the root view's window token. Any other view
 * command is ignored here.
 */
package com.dravivan.android.auth.ui.signup

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.getSystemService
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentSignupBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The email sign-up form; the binding forwards input and taps to [SignUpViewModel].
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<SignUpViewModel, FragmentSignupBinding>() {

    override val layoutResId = R.layout.fragment_signup
    override val viewModelClass = SignUpViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.errorText.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        viewModel.state.viewCommand.observe(viewLifecycleOwner) { command ->
            if (command is BaseSignUpState.ViewCommand.HideKeyboard) {
                // If the system service comes back null, the keyboard is left as it is. Flags 0
                // hides the keyboard however it was shown.
                requireContext().getSystemService<InputMethodManager>()
                    ?.hideSoftInputFromWindow(viewBinding.root.windowToken, 0)
            }
        }
    }
}
