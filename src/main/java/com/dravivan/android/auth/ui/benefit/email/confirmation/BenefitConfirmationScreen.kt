/*
 * Shows a screen telling the user that a confirmation link went to the given email, with buttons
 * to resend the link or change the address. BenefitConfirmationScreen collects the view model's
 * state, shows an error modal on ResendError and passes the state and view-model callbacks to the
 * stateless layout. That layout puts the app bar, title, optional illustration and email box in a
 * scrollable area, and pins the two buttons at the bottom. The previews render the stateless
 * layout with fixed states and no-op callbacks.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.compose.widget.dialog.ErrorModal
import com.dravivan.android.core.common.compose.widget.textfield.ButtonsFooter

@Composable
internal fun BenefitConfirmationScreen(
    viewModel: BenefitConfirmationViewModel,
    email: String
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // recomposes both the modal check and the layout below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The modal is drawn on top of the screen, not in place of it. It stays visible for as long as
    // the state is ResendError, so closing it relies on onDismissErrorDialog moving the state on.
    // Every other state adds nothing here.
    when (viewState) {
        is BenefitConfirmationStateHolder.ViewState.ResendError ->
            ErrorModal(
                title = stringResource(R.string.benefits_email_error_title),
                message = stringResource(R.string.benefits_email_error_desc),
                onDismiss = viewModel::onDismissErrorDialog
            )
        else -> Unit
    }
    // This runs in every state, including ResendError, so the screen stays visible under the error
    // modal.
    BenefitConfirmationScreenStateless(
        email = email,
        viewState = viewState,
        onResendClick = viewModel::onResendLink,
        onChangeEmailClick = viewModel::onChangeEmail,
        onBackClick = viewModel::onBack,
        onCloseClick = viewModel::onClose
    )
}

@Composable
internal fun BenefitConfirmationScreenStateless(
    email: String,
    viewState: BenefitConfirmationStateHolder.ViewState,
    onResendClick: () -> Unit,
    onChangeEmailClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The title, illustration and email box scroll when space is short, while the button footer
    // stays fixed at the bottom.
    ScrollableWithStickyBottom(
        scrollableContent = {
            Content(
                email = email,
                viewState = viewState,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )
        },
        stickyContent = {
            ButtonsFooter(
                content = {
                    Column(
                        modifier = Modifier.navigationBarsPadding(),
                        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.medium),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The loading indicator shows only while the state is Resending.
                        // InitialState, EmailResent and ResendError all show the plain button.
                        HeadspacePrimaryButton(
                            onClick = onResendClick,
                            buttonText = stringResource(R.string.benefits_email_confirmation_resend_button),
                            isLoading = viewState is BenefitConfirmationStateHolder.ViewState.Resending
                        )
                        HeadspaceSecondaryButton(
                            onClick = onChangeEmailClick,
                            buttonText = stringResource(R.string.benefits_email_confirmation_change_email_button)
                        )
                    }
                }
            )
        }
    )
}

@Composable
internal fun Content(
    email: String,
    viewState: BenefitConfirmationStateHolder.ViewState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // safeDrawingPadding insets the whole column from system bars and cutouts, so the app bar does
    // not draw under the status bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar has an empty title and only carries the navigation actions. Back and close go to
        // separate view-model handlers.
        HeadspaceAppBar(
            text = "",
            backButton = { BackIconButton(onBackPressed = onBackClick) },
            actions = { CloseIconButton(onClick = onCloseClick) }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = HeadspaceTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.benefits_email_confirmation_title),
                modifier = Modifier
                    .padding(
                        top = HeadspaceTheme.spacing.medium,
                        bottom = HeadspaceTheme.spacing.large_xl
                    )
                    .align(Alignment.Start),
                style = HeadspaceTheme.typography.heading_M
            )
            // The orientation is read from the current configuration, so rotating the device
            // recomposes this check.
            val orientation = LocalConfiguration.current.orientation
            // The illustration appears only in portrait. For any other orientation value it is
            // skipped, and the email box follows the title directly.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Image(
                    painter = painterResource(com.dravivan.android.R.drawable.winking_email),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .padding(bottom = HeadspaceTheme.spacing.large)
                )
            }
            InformationBox(email = email)
        }
    }
}

@Composable
private fun InformationBox(
    email: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(HeadspaceTheme.radius.m))
            .background(HeadspaceTheme.colors.surfaceStrong)
            .padding(HeadspaceTheme.spacing.medium),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_check_thick_16),
                contentDescription = null,
                modifier = Modifier.padding(end = HeadspaceTheme.spacing.small_xs),
                tint = HeadspaceTheme.colors.foregroundSuccess,
            )
            // The email is substituted into the string resource's format argument. weight(1f)
            // gives the text the width left after the icon, so a long address wraps instead of
            // pushing the icon off the row.
            Text(
                text = stringResource(R.string.benefits_email_confirmation_description, email),
                modifier = Modifier.weight(1f),
                style = HeadspaceTheme.typography.body_M,
            )
        }
    }
}

/**
 * The preview uses InitialState, so the resend button shows without a loading indicator.
 */
@MultipreviewAnnotations
@Composable
private fun BenefitConfirmationScreenPreview() {
    HeadspaceTheme {
        BenefitConfirmationScreenStateless(
            email = "user@mail.example",
            viewState = BenefitConfirmationStateHolder.ViewState.InitialState,
            onResendClick = {},
            onChangeEmailClick = {},
            onBackClick = {},
            onCloseClick = {}
        )
    }
}

/**
 * The stateless layout only distinguishes Resending, so this EmailResent preview renders the same
 * as the InitialState preview.
 */
@MultipreviewAnnotations
@Composable
private fun BenefitConfirmationScreenWithToastPreview() {
    HeadspaceTheme {
        BenefitConfirmationScreenStateless(
            email = "user@mail.example",
            viewState = BenefitConfirmationStateHolder.ViewState.EmailResent,
            onResendClick = {},
            onChangeEmailClick = {},
            onBackClick = {},
            onCloseClick = {}
        )
    }
}
