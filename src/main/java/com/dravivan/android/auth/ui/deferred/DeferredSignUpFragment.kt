/*
 * Landing screen inflated from fragment_deferred_signup and bound to DeferredSignUpViewModel,
 * which takes the taps. The fragment's own code does only one thing: it shows each error text the
 * view model posts as a long toast.
 */
package com.dravivan.android.auth.ui.deferred

import android.os.Bundle
import android.widget.Toast
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentDeferredSignupBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The auth flow's landing screen; the binding forwards taps to [DeferredSignUpViewModel].
 */
@AndroidEntryPoint
class DeferredSignUpFragment :
    Hilt_DeferredSignUpFragment<DeferredSignUpViewModel, FragmentDeferredSignupBinding>() {

    override val layoutResId = R.layout.fragment_deferred_signup
    override val viewModelClass = DeferredSignUpViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so no toast is shown after the view is destroyed.
        viewModel.state.errorText.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }
}
