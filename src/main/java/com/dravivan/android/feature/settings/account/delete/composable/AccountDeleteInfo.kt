/*
 * Draws the account-deletion screen: the image, FAQ link and notes always show, while the header
 * and body change with the view state. AccountDeleteInfo lays out one scrollable column and passes
 * the state to HeaderSection, which picks the header texts. It also picks the body: DobSection for
 * a Dob state, ConfirmSection for Confirm, and nothing for Initial. No state is kept here. Typing,
 * continue, delete, back, FAQ and email taps all go out through lambdas, so the caller decides how
 * the view state moves between steps.
 */
package com.dravivan.android.feature.settings.account.delete.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspaceDestructiveButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.compose.widget.text.SingleSpanText
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState
import com.dravivan.android.core.common.visualtransformation.DateVisualTransformation
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState.Confirm
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState.Dob
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState.Initial
import kotlin.Pair

/**
 * Every callback defaults to an empty lambda, so any the caller leaves out makes that control do
 * nothing when tapped.
 */
@Composable
fun AccountDeleteInfo(
    viewState: DeleteAccountViewState,
    onDobTextValueChange: (String) -> Unit = {},
    onContinueClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onGoBackClick: () -> Unit = {},
    onFaqClick: () -> Unit = {},
    onLaunchEmailClick: () -> Unit = {}

) {
    // The Box fills the screen and centres the content column inside it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Padding comes after verticalScroll in the modifier chain, so it sits inside the scrolled
        // area and moves with the content. Content taller than the screen can therefore be
        // scrolled, including the notes at the bottom.
        Column(
            modifier = Modifier
                .fillContainerMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = HeadspaceTheme.spacing.large,
                    vertical = HeadspaceTheme.spacing.large_5xl
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // Image and header are centred as a group, while the body and notes below keep the
            // outer column's top-start alignment.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_account_delete),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

                // header section
                HeaderSection(viewState = viewState)
            }

            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

            // body section
            if (viewState is Dob) {
                DobSection(
                    onTextChanged = onDobTextValueChange,
                    onContinueClicked = onContinueClick,
                    showError = viewState.dob
                )
            } else if (viewState == Confirm) {
                ConfirmSection(onDeleteClick = onDeleteClick, onBackClick = onGoBackClick)
            }

            // The whole FAQ text below is clickable, not just its span, so a tap anywhere on it
            // calls onFaqClick.
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))

            // footer section
            SingleSpanText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onFaqClick),
                text = stringResource(id = R.string.account_delete_faq_text),
                spanText = stringResource(id = R.string.faq_span),
                style = HeadspaceTheme.typography.body_XS
            )

            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_xl))

            Text(
                text = "Important Notes",
                style = HeadspaceTheme.typography.heading_S
            )

            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

            // As with the FAQ text, the clickable modifier covers the whole notes paragraph, so a
            // tap anywhere in it calls onLaunchEmailClick.
            SingleSpanText(
                modifier = Modifier.clickable(onClick = onLaunchEmailClick),
                text = stringResource(id = R.string.account_delete_info_notes),
                spanText = stringResource(id = R.string.help_email_span),
                style = HeadspaceTheme.typography.body_S
            )
        }
    }
}

@Composable
fun HeaderSection(viewState: DeleteAccountViewState) {
    // The when is used as an expression, so it must cover every view state. For Initial it gives
    // two empty strings: both Text calls still run, showing no words, with the small spacer
    // between them.
    val (header, subheader) = when (viewState) {
        Initial -> {
            Pair("", "")
        }
        is Dob -> {
            Pair(
                stringResource(id = R.string.account_delete_header_on_dob),
                stringResource(id = R.string.account_delete_subheader_on_dob)
            )
        }
        Confirm -> {
            Pair(
                stringResource(id = R.string.account_delete_header_on_confirm),
                stringResource(id = R.string.account_delete_subheader_on_confirm)
            )
        }
    }
    Text(
        text = header,
        style = HeadspaceTheme.typography.heading_M
    )
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))
    Text(
        text = subheader,
        style = HeadspaceTheme.typography.body_S
    )
}

/**
 * Stateless date-of-birth step: showError comes from the caller and is handed straight to the
 * field, and every edit is forwarded through onTextChanged.
 */
@Composable
fun DobSection(
    onTextChanged: (String) -> Unit = {},
    onContinueClicked: () -> Unit = {},
    showError: Boolean
) {
    Column {
        // A number keyboard is requested and DateVisualTransformation shapes how the typed value
        // is displayed. The helper text shows the expected date format, and the field starts in
        // the ENABLED state.
        HeadspaceTextField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.account_delete_dob_label),
            helperText = stringResource(id = R.string.account_delete_dob_format),
            initialState = TextFieldState.ENABLED,
            showError = showError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            visualTransformation = DateVisualTransformation(),
            onValueChange = onTextChanged
        )

        // Continue only calls onContinueClicked; any checking of the entered date happens in the
        // caller.
        HeadspacePrimaryButton(
            onClick = onContinueClicked,
            modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.large),
            buttonText = stringResource(id = CommonR.string.continue_),
            isWrapContent = false
        )
    }
}

/**
 * Final confirmation step: a destructive delete button above a secondary back button, each only
 * forwarding its click.
 */
@Composable
fun ConfirmSection(
    onDeleteClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    Column {
        HeadspaceDestructiveButton(
            onClick = onDeleteClick,
            modifier = Modifier,
            buttonText = stringResource(id = R.string.account_delete_button_yes),
            isWrapContent = false
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        HeadspaceSecondaryButton(
            onClick = onBackClick,
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(id = R.string.account_delete_button_back),
            isWrapContent = false
        )
    }
}
