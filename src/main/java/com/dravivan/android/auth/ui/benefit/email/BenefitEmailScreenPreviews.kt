/*
 * Renders the stateless email screen in design-time previews for the initial and invalid-input
 * states. Each uses an empty input string and no-op callbacks, so interacting with a preview
 * changes nothing.
 */
package com.dravivan.android.auth.ui.benefit.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun BenefitEmailScreenInitialStatePreview() {
    BenefitEmailScreenStateless(
        userInput = "",
        viewState = BenefitEmailStateHolder.ViewState.InitialState,
        onContinueClick = {},
        onBackClick = {},
        onTextChanged = {},
    )
}

@Preview
@Composable
private fun BenefitEmailScreenInvalidInputPreview() {
    BenefitEmailScreenStateless(
        userInput = "",
        viewState = BenefitEmailStateHolder.ViewState.InvalidInput,
        onContinueClick = {},
        onBackClick = {},
        onTextChanged = {},
    )
}
