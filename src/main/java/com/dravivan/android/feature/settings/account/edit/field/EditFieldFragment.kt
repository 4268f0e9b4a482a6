/*
 * Connects the edit-field screen to its view model's state by observing two one-shot events on the
 * view lifecycle: one hides the soft keyboard, and the other opens a single-button dialog with a
 * validation title and the given message.
 */
package com.dravivan.android.feature.settings.account.edit.field

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentEditFieldBinding

class EditFieldFragment : Hilt_EditFieldFragment<EditFieldViewModel, FragmentEditFieldBinding>() {

    override val viewModelClass: Class<EditFieldViewModel> = EditFieldViewModel::class.java

    override val layoutResId = R.layout.fragment_edit_field

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.run {
            // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
            // re-creating the view does not stack them.
            hideKeyboardEvent.observe(
                viewLifecycleOwner,
                Observer { hideKeyboard() }
            )
            // The error event must carry a non-null text, because the !! on msg throws on null.
            errorMessage.observe(
                viewLifecycleOwner,
                Observer { msg ->
                    showOneButtonDialog(
                        title = getString(com.dravivan.android.core.common.R.string.error_validation_title),
                        message = msg!!
                    )
                }
            )
        }
    }
}
