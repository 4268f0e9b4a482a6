/*
 * Shows a Compose error card inside the dialog's data-bound layout. onViewLoad appends a
 * ComposeView to the binding root, and that view draws a heading and an OK button. The view model
 * class and layout id are given to BaseDialogFragment through its overrides.
 */
package com.dravivan.android.challenge.ui.dialog.error

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseDialogFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.databinding.DialogChallengeErrorBinding

/**
 * Tells the member that the challenge could not be loaded or joined; OK closes it.
 */
class ChallengeErrorDialogFragment : Hilt_ChallengeErrorDialogFragment<ChallengeErrorViewModel, DialogChallengeErrorBinding>() {

    /**
     * Only the class is supplied here; this screen never reads the view model's state.
     */
    override val viewModelClass = ChallengeErrorViewModel::class.java

    override val layoutResId: Int = R.layout.dialog_challenge_error

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // After the base call the binding root is cast to ViewGroup, so a layout whose root is not
        // a ViewGroup throws ClassCastException here.
        super.onViewLoad(savedInstanceState)
        (viewBinding.root as ViewGroup).addView(ComposeView(requireContext()).apply {
            setContent {
                HeadspaceTheme {
                    // Spacing is read inside the theme, so padding follows the theme's large step.
                    val spacing = HeadspaceTheme.spacing
                    Column(modifier = Modifier.padding(spacing.large)) {
                        Text(
                            text = stringResource(com.dravivan.android.core.common.R.string.something_went_wrong),
                            style = HeadspaceTheme.typography.heading_M
                        )
                        // The button fills the width and sits one large step below the heading.
                        // Tapping it only dismisses the dialog and tells the view model nothing.
                        HeadspacePrimaryButton(
                            onClick = { dismiss() },
                            modifier = Modifier.fillMaxWidth().padding(top = spacing.large),
                            buttonText = stringResource(com.dravivan.android.core.common.R.string.ok)
                        )
                    }
                }
            }
        })
    }
}
