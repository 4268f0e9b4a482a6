package com.dravivan.android.feature.settings.details.composable.sections.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState
import unnamed.Address
import unnamed.TextFieldKeyboardOptions

/**
 * phone is passed straight through as the field value, so the caller holds it and updates it from
 * onPhoneValueChange.
 */
@Composable
fun ContactInfoContent(
    modifier: Modifier = Modifier,
    address: Address = Address(0),
    phone: String,
    onPhoneValueChange: (String) -> Unit = {},
    isPhoneNumberValid: Boolean = true,
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
    ) {
        Text(
            text = stringResource(R.string.contact_info_section_title),
            style = HeadspaceTheme.typography.heading_S,
        )

        // Read-only field with no change callback. Null or blank parts are dropped, and every part
        // but the country ends with a newline. For example, line1 "1 Main St", city "Austin",
        // state "TX" and an empty zip give "1 Main St\nAustin, TX\n" followed by the country.
        HeadspaceTextField(
            title = stringResource(R.string.contact_info_address),
            state = TextFieldState.DISABLED,
            modifier = Modifier.fillMaxWidth(),
            value =
                listOfNotNull(
                    address.line1?.takeIf { it.isNotBlank() }?.plus("\n"),
                    address.line2?.takeIf { it.isNotBlank() }?.plus("\n"),
                    // City, state and zip code share one line, trimmed at the end and followed by a newline
                    (
                        (address.city?.takeIf { it.isNotBlank() }?.plus(", ") ?: "") +
                            (address.state?.takeIf { it.isNotBlank() }?.plus(" ") ?: "") +
                            (address.zipCode?.takeIf { it.isNotBlank() } ?: "")
                    ).let { if (it.isNotBlank()) it.trimEnd() + "\n" else it },
                    address.country,
                ).joinToString(""),
            showTrailingIcon = false,
            singleLine = false,
        )

        // The caller decides validity. With the default true, no error text is shown. errorText
        // and isError follow the same flag so they stay in step.
        HeadspaceTextField(
            title = stringResource(R.string.contact_info_phone),
            state = TextFieldState.ENABLED,
            modifier = Modifier.fillMaxWidth(),
            value = phone,
            onValueChange = onPhoneValueChange,
            errorText = if (isPhoneNumberValid) "" else stringResource(R.string.invalid_phone_number),
            isError = !isPhoneNumberValid,
            singleLine = true,
            keyboardOptions = TextFieldKeyboardOptions(4, 11),
        )
    }
}
