/*
 * MFA screen inflated from fragment_mfa and bound to MfaViewModel. Its own code only shows each
 * error text the view model posts as a long toast.
 */
package com.dravivan.android.auth.mfa

import android.os.Bundle
import android.widget.Toast
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentMfaBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The second-factor form; the binding forwards the code and taps to [MfaViewModel].
 */
@AndroidEntryPoint
class MfaFragment : Hilt_MfaFragment<MfaViewModel, FragmentMfaBinding>() {

    override val layoutResId = R.layout.fragment_mfa
    override val viewModelClass = MfaViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Observing with the view's lifecycle stops toasts once the view is destroyed, even if the
        // fragment lives on.
        viewModel.state.errorText.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }
}
