/*
 * Renders the benefit email entry screen with Jetpack Compose. BenefitEmailScreen collects the
 * view model's view state while the lifecycle is active, reads the current input, and passes both,
 * plus the view model's handlers, to a stateless layout that previews can also drive with fixed
 * values. The layout splits into a scrollable column (app bar, title, description, email field,
 * optional hint) and a sticky footer holding the continue button. The view state alone decides
 * whether the error modal shows, whether the button is enabled, whether the field shows an error,
 * and whether a full-size loading indicator is emitted.
 */
package com.dravivan.android.auth.ui.benefit.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.widget.dialog.ErrorModal
import com.dravivan.android.core.common.compose.widget.textfield.ButtonsFooter
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState

@Composable
fun BenefitEmailScreen(viewModel: BenefitEmailViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen recomposes from the latest state once it is visible again.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Read as a plain property on each composition instead of being collected from a flow.
    val userInput = viewModel.userInput

    // The modal appears only in FailedVerification, and dismissal is routed to the view model's
    // onDismissErrorDialog.
    if (viewState is BenefitEmailStateHolder.ViewState.FailedVerification) {
        ErrorModal(
            title = stringResource(id = R.string.benefits_email_error_title),
            message = stringResource(id = R.string.benefits_email_error_desc),
            onDismiss = viewModel::onDismissErrorDialog
        )
    }

    BenefitEmailScreenStateless(
        userInput = userInput,
        viewState = viewState,
        onContinueClick = viewModel::onContinue,
        onBackClick = viewModel::navigateBack,
        onTextChanged = viewModel::onTextChanged
    )

    // Emitted after the layout and only while Verifying, at full size.
    if (viewState == BenefitEmailStateHolder.ViewState.Verifying) {
        LoadingState(modifier = Modifier.fillMaxSize())
    }
}

@MultipreviewAnnotations
@Composable
private fun BenefitEmailScreenPreview() {
    HeadspaceTheme {
        // Arguments are positional, so the trailing lambda here is onTextChanged.
        BenefitEmailScreenStateless(
            "valid@example.com",
            BenefitEmailStateHolder.ViewState.ValidInput,
            {},
            {}
        ) {}
    }
}

@Composable
fun BenefitEmailScreenStateless(
    userInput: String,
    viewState: BenefitEmailStateHolder.ViewState,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    ScrollableWithStickyBottom(
        scrollableContent = { ScrollableContent(userInput, viewState, onBackClick, onTextChanged) },
        stickyContent = {
            ButtonsFooter {
                    // imePadding lifts the button by the keyboard's height while the keyboard is
                    // open. The button is enabled only when the state is one of the three listed,
                    // so EmptyInput, InvalidInput, Verifying and any other state leave it
                    // disabled. For example, ValidInput enables it, but Verifying disables it
                    // until the state changes.
                    HeadspacePrimaryButton(
                        onClick = onContinueClick,
                        modifier = Modifier.imePadding(),
                        buttonText = stringResource(R.string.benefits_email_button),
                        isEnabled = listOf(
                            BenefitEmailStateHolder.ViewState.ValidInput,
                            BenefitEmailStateHolder.ViewState.FailedVerification,
                            BenefitEmailStateHolder.ViewState.Verified
                        ).contains(viewState)
                    )
            }
        }
    )
}

@MultipreviewAnnotations
@Composable
private fun BenefitEmailScreenWithEmptyInputPreview() {
    HeadspaceTheme {
        BenefitEmailScreenStateless(
            "",
            BenefitEmailStateHolder.ViewState.EmptyInput,
            {},
            {}
        ) {}
    }
}

/**
 * Draws a resource string in the theme's critical foreground color, indented by medium spacing to
 * sit under the text field.
 */
@Composable
private fun ErrorHint(stringId: Int) {
    Text(
        text = stringResource(id = stringId),
        modifier = Modifier.padding(
            start = HeadspaceTheme.spacing.medium,
            top = HeadspaceTheme.spacing.small_xs
        ),
        textAlign = TextAlign.Left,
        style = HeadspaceTheme.typography.body_M.copy(color = HeadspaceTheme.colors.foregroundCritical)
    )
}

@Composable
fun ScrollableContent(
    userInput: String,
    viewState: BenefitEmailStateHolder.ViewState,
    onBackClick: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    // One flag drives both the field's error styling and the hint below it, so the two always
    // agree.
    val invalidInput = viewState == BenefitEmailStateHolder.ViewState.InvalidInput

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = HeadspaceTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty title leaves only the back button. The negative offset moves the bar left by
        // medium spacing, pulling the icon into the column's large horizontal padding.
        HeadspaceAppBar(
            text = "",
            modifier = Modifier
                .offset(x = -HeadspaceTheme.spacing.medium)
                .padding(bottom = HeadspaceTheme.spacing.small_xs),
            backButton = {
                BackIconButton(onBackClick)
            }
        )
        // These calls use the private Text overload at the end of the file, because they pass
        // stringId and style.
        Text(
            stringId = R.string.benefits_email_title,
            style = HeadspaceTheme.typography.heading_L
        )
        Text(
            stringId = R.string.benefits_email_desc,
            style = HeadspaceTheme.typography.body_M
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Autocorrect is off and the email keyboard is used, so typed addresses reach
            // onTextChanged unaltered.
            HeadspaceTextField(
                label = stringResource(id = R.string.benefits_email_hint),
                initialState = TextFieldState.ENABLED,
                initialText = userInput,
                showError = invalidInput,
                onValueChange = { onTextChanged(it) },
                keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Email)
            )

            if (invalidInput) {
                ErrorHint(R.string.benefits_email_hint_error)
            }
        }
    }
}

/**
 * Shares the name of the material Text, but only calls with stringId and style resolve here. Each
 * such text gets medium bottom padding to space the heading and description.
 */
@Composable
private fun Text(stringId: Int, style: TextStyle) =
    Text(
        text = stringResource(id = stringId),
        modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.medium),
        style = style
    )
