/*
 * Renders a payment-card edit form: a scrollable column of text fields with a help link, plus a
 * save button pinned over the bottom of the screen. The form keeps no values of its own, so each
 * keystroke is passed out through the matching value-change callback. `onSubmit` carries no data,
 * which means the caller must already hold the latest name, card, expiry, CVV and zip values from
 * those callbacks by the time the button is pressed.
 */
package com.dravivan.android.feature.settings.payment.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState
import com.dravivan.android.feature.settings.payment.helper.CardVisualTransformation
import androidx.compose.ui.graphics.RectangleShape

/**
 * Every callback defaults to a no-op, so the form can be shown without any wiring, for example in
 * a preview; only the callbacks that are passed in have any effect.
 */
@Composable
fun PaymentEditContent(
    onSubmit: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onNameValueChange: (String) -> Unit = {},
    onCardNumberValueChange: (String) -> Unit = {},
    onExpValueChange: (String) -> Unit = {},
    onCvvValueChange: (String) -> Unit = {},
    onZipValueChange: (String) -> Unit = {}
) {
    // The scrolling column and the button container are siblings in this Box, so the button is
    // drawn on top of the column rather than below it in a layout flow.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The bottom padding of `large_5xl` is applied before `verticalScroll`, so it shrinks the
        // scroll viewport itself. This keeps the last field and the help link from scrolling under
        // the pinned save button.
        Column(
            modifier = Modifier
                .fillContainerMaxWidth()
                .padding(
                    start = HeadspaceTheme.spacing.large,
                    end = HeadspaceTheme.spacing.large,
                    bottom = HeadspaceTheme.spacing.large_5xl,
                )
                .verticalScroll(rememberScrollState())
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The `small` top gap and the `large` gap after the subtitle set the opening rhythm;
            // fields below are separated by `small` gaps.
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
            // The centred subtitle spans the full width, so `TextAlign.Center` centres it on the
            // form rather than within its own text width.
            Text(
                text = stringResource(id = R.string.payment_subtitle),
                modifier = Modifier.fillMaxWidth(),
                style = HeadspaceTheme.typography.body_S,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
            // The field starts in `ENABLED` and forwards each edit through `onNameValueChange`.
            // With no limit or keyboard options given, it accepts any length on the default
            // keyboard.
            HeadspaceTextField(
                initialState = TextFieldState.ENABLED,
                label = stringResource(id = R.string.payment_name),
                modifier = Modifier.fillMaxWidth()
                    .testTag(stringResource(CommonR.string.payment_method_name_field_test_tag)),
                isEnabled = true,
                onValueChange = onNameValueChange
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
            // The cap of 16 and the number keyboard hold raw digits, and the `CARD` transformation
            // controls how they are displayed.
            HeadspaceTextField(
                initialState = TextFieldState.ENABLED,
                label = stringResource(id = R.string.payment_card_number),
                modifier = Modifier.fillMaxWidth()
                    .testTag(stringResource(CommonR.string.payment_method_card_num_field_test_tag)),
                isEnabled = true,
                onValueChange = onCardNumberValueChange,
                visualTransformation = CardVisualTransformation(CardVisualTransformation.Type.CARD),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxCharLimit = 16
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
            // The expiry and CVV fields share this row; each has a weight of 0.5f, so they split
            // the width left after the `small` gap equally.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
                verticalAlignment = Alignment.Top
            ) {
                // The `EXP_DATE` transformation shapes the display, while `maxCharLimit` caps the
                // entry at 4 characters.
                HeadspaceTextField(
                    initialState = TextFieldState.ENABLED,
                    label = stringResource(id = R.string.payment_expiration),
                    modifier = Modifier.weight(0.5f)
                        .testTag(stringResource(CommonR.string.payment_method_exp_date_field_test_tag)),
                    isEnabled = true,
                    onValueChange = onExpValueChange,
                    visualTransformation = CardVisualTransformation(CardVisualTransformation.Type.EXP_DATE),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxCharLimit = 4
                )
                // `NumberPassword` only selects the numeric keypad; with no visual transformation
                // passed, whether the digits are masked rests on `HeadspaceTextField`. Entry is
                // capped at 3 characters.
                HeadspaceTextField(
                    initialState = TextFieldState.ENABLED,
                    label = stringResource(id = R.string.payment_cvv),
                    modifier = Modifier.weight(0.5f)
                        .testTag(stringResource(CommonR.string.payment_method_cvv_field_test_tag)),
                    isEnabled = true,
                    onValueChange = onCvvValueChange,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    maxCharLimit = 3
                )
            }
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
            // This field has no keyboard type or character limit, unlike the card fields, so any
            // text length is forwarded to `onZipValueChange`.
            HeadspaceTextField(
                initialState = TextFieldState.ENABLED,
                label = stringResource(id = R.string.payment_zip_code),
                modifier = Modifier.fillMaxWidth()
                    .testTag(stringResource(CommonR.string.payment_method_zip_code_field_test_tag)),
                isEnabled = true,
                onValueChange = onZipValueChange
            )
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
            // `clickable` is applied after `fillMaxWidth`, so the whole row width triggers
            // `onHelpClick`, not just the underlined text.
            Text(
                text = stringResource(id = R.string.payment_method_help),
                modifier = Modifier.fillMaxWidth().clickable { onHelpClick() },
                textAlign = TextAlign.Center,
                style = HeadspaceTheme.typography.link_M.copy(
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        // Save button pinned to the bottom of the screen
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(HeadspaceTheme.colors.background, shape = RectangleShape)
                .padding(
                    vertical = HeadspaceTheme.spacing.small_xs,
                    horizontal = HeadspaceTheme.spacing.medium
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The test tags on this button and on every field come from string resources, so UI
            // tests can find each control by the same resource values.
            HeadspacePrimaryButton(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth()
                    .testTag(stringResource(CommonR.string.payment_method_save_button_test_tag)),
                buttonText = stringResource(id = R.string.personal_details_save_button_title),
                isLoading = false
            )
        }
    }

}
