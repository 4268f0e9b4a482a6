/*
 * Generic edit-field screen with a fixed layout that reacts to two state streams: a hide-keyboard
 * event, and error messages shown in a one-button dialog under a fixed validation title.
 */
package com.dravivan.android.settingshost.settings.account.edit.field

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.hideKeyboard
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.databinding.FragmentEditFieldBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditFieldFragment : BaseFragment<EditFieldViewModel, FragmentEditFieldBinding>() {

    override val viewModelClass = EditFieldViewModel::class.java
    override val layoutResId = R.layout.fragment_edit_field

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.hideKeyboardEvent
            .observe(viewLifecycleOwner) {
                hideKeyboard()
            }
        // Each posted message becomes its own dialog body, while the title is always the same
        // validation string.
        viewModel.state.errorMessage
            .observe(viewLifecycleOwner) {
                val title = getString(R.string.error_validation_title)
                showOneButtonDialog(title, it)
            }
    }
}
