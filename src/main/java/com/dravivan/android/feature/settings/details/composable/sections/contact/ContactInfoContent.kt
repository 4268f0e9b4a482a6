/*
 * Shows a contact section made of a heading, an address field passed as disabled, and an editable
 * phone field. The address text is built from the parts of the given Address, while the phone text
 * and its validity flag come from the caller. Each phone edit goes out through onPhoneValueChange,
 * so the caller holds the number and decides whether it is valid.
 */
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import com.dravivan.android.feature.settings.details.data.Address

/**
 * Only phone is required. The address defaults to Address(), and the validity flag defaults to
 * true, which shows no error.
 */
@Composable
fun ContactInfoContent(
    modifier: Modifier = Modifier,
    address: Address = Address(),
    phone: String,
    onPhoneValueChange: (String) -> Unit = {},
    isPhoneNumberValid: Boolean = true,
) {
    // The column fills the width and wraps its height, with small theme spacing between the
    // heading and the two fields.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
    ) {
        Text(
            text = stringResource(R.string.contact_info_section_title),
            style = HeadspaceTheme.typography.heading_S,
        )

        HeadspaceTextField(
            label = stringResource(R.string.contact_info_address),
            initialState = TextFieldState.DISABLED,
            modifier = Modifier.fillMaxWidth(),
            initialText =
                listOfNotNull(
                    address.addressLine1?.takeIf { it.isNotBlank() }?.plus("\n"),
                    address.addressLine2?.takeIf { it.isNotBlank() }?.plus("\n"),
                    // City, state and zip code share one line, trimmed at the end and followed by a newline
                    (
                        (address.city?.takeIf { it.isNotBlank() }?.plus(", ") ?: "") +
                            (address.state?.takeIf { it.isNotBlank() }?.plus(" ") ?: "") +
                            (address.zipCode?.takeIf { it.isNotBlank() } ?: "")
                    ).let { if (it.isNotBlank()) it.trimEnd() + "\n" else it },
                    address.country,
                ).joinToString(""),
            isEnabled = false,
            isSingleLine = false,
        )

        // The caller decides validity. With the default true, no error text is shown. The helper
        // text and the error display follow the same flag so they stay in step.
        HeadspaceTextField(
            label = stringResource(R.string.contact_info_phone),
            initialState = TextFieldState.ENABLED,
            modifier = Modifier.fillMaxWidth(),
            initialText = phone,
            onValueChange = onPhoneValueChange,
            helperText = if (isPhoneNumberValid) "" else stringResource(R.string.invalid_phone_number),
            showError = !isPhoneNumberValid,
            isSingleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }
}
