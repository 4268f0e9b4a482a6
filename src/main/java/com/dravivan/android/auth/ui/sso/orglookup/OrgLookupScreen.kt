/*
 * Builds the organization-name entry screen in Compose. The stateful entry collects the view
 * model's state, turns the current view state into one error string and passes it, together with
 * the view model's methods as callbacks, to a stateless layout that holds no state of its own. The
 * layout puts a back button, a title, a description and the name field in the scrolling part, and
 * keeps the Continue button in the sticky part. Each edit to the field goes up through
 * onTextChanged, and any non-empty error string is shown under the field in error style.
 */
package com.dravivan.android.auth.ui.sso.orglookup

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.textfield.ButtonsFooter
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState

/**
 * Renders the stateless layout with no-op callbacks and the default empty error, so no view model
 * is needed for the preview.
 */
@MultipreviewAnnotations
@Composable
private fun OrgLookupScreenPreview() {
    HeadspaceTheme {
        OrgLookupScreenStateless(onContinueClick = {}, onBackClick = {}, onTextChanged = {})
    }
}

@Composable
fun OrgLookupScreenStateful(
    viewModel: OrgLookupViewModel,
) {
    // The state is a StateFlow, so it has a current value on first composition, and every new
    // state recomposes this function.
    val state by viewModel.stateHolder.state.collectAsState()
    // A refused name or a failed sign-in shows its message under the field.
    val errorText = when (val viewState = state.viewState) {
        // A FailedAuth with a null message maps to an empty string, which the field treats as no
        // error, the same as every other state.
        OrgLookupStateHolder.ViewState.InvalidOrg -> stringResource(id = R.string.personify_sso_invalid_org)
        is OrgLookupStateHolder.ViewState.FailedAuth -> viewState.errorMessage.orEmpty()
        else -> ""
    }
    // Method references send each click, back press and keystroke straight to the view model.
    OrgLookupScreenStateless(
        onContinueClick = viewModel::onContinue,
        onBackClick = viewModel::navigateBack,
        onTextChanged = viewModel::onTextChanged,
        errorText = errorText,
    )
}

@Composable
fun OrgLookupScreenStateless(
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
    onTextChanged: (String) -> Unit,
    errorText: String = "",
) {
    // The field and texts go in the scrollable slot and the Continue button in the sticky slot.
    ScrollableWithStickyBottom(
        scrollableContent = {
            ScrollableContent(onBackClick, onTextChanged, errorText)
        },
        stickyContent = {
            ButtonsFooter {
                // Continue is never disabled here; an empty name is refused by the view model's
                // onContinue instead.
                HeadspacePrimaryButton(
                    buttonText = stringResource(id = R.string.continue_),
                    onClick = onContinueClick,
                    isWrapContent = true,
                )
            }
        },
    )
}

@Composable
fun ScrollableContent(
    onBackClick: () -> Unit,
    onTextChanged: (String) -> Unit,
    errorText: String = "",
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HeadspaceTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bar has no title, and its negative x offset by the medium spacing pulls the back
        // icon left against the column's horizontal padding.
        HeadspaceAppBar(
            text = "",
            modifier = Modifier
                .offset(x = -HeadspaceTheme.spacing.medium)
                .padding(bottom = HeadspaceTheme.spacing.small_xs),
            backButton = {
                BackIconButton(onBackPressed = onBackClick)
            },
        )

        Text(textId = R.string.personify_sso_title, style = HeadspaceTheme.typography.heading_L)
        Text(textId = R.string.personify_sso_desc, style = HeadspaceTheme.typography.body_M)

        // The field is given no value and keeps its own text; the error string serves as both
        // helper text and the error flag, so an empty string hides both.
        HeadspaceTextField(
            modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.medium),
            label = stringResource(id = R.string.personify_sso_hint),
            initialState = TextFieldState.ENABLED,
            helperText = errorText,
            showError = errorText.isNotEmpty(),
            onValueChange = onTextChanged,
        )
    }
}

/**
 * Takes a string resource id and adds bottom padding; the inner call passes a String, so it
 * resolves to the material Text and does not recurse.
 */
@Composable
private fun Text(
    @StringRes
    textId: Int,
    style: TextStyle,
) {
    Text(
        modifier = Modifier.padding(bottom = HeadspaceTheme.spacing.medium),
        text = stringResource(id = textId),
        style = style,
    )
}
