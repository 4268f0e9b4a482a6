package com.dravivan.android.feature.settings.details.composable.sections.emergency

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.IconData
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState
import com.dravivan.android.feature.settings.details.PersonalDetailsContent.EmergencyContactSection
import com.dravivan.android.feature.settings.details.data.EmergencyRelationship
import unnamed.EmergencyContact
import unnamed.OptionStyle
import unnamed.RelationshipOption

/**
 * The defaults render an empty contact with the phone marked valid, so no error text shows until a
 * caller passes isPhoneValid = false.
 */
@Composable
internal fun EmergencyContactContent(
    modifier: Modifier = Modifier,
    emergencyContactSection: EmergencyContactSection = EmergencyContactSection(
        EmergencyContact(),
        isPhoneValid = true
    ),
    onClick: (List<RelationshipOption>) -> Unit = {},
    onNameValueChange : (String) -> Unit = {},
    onPhoneValueChange : (String) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Text(
            text = stringResource(R.string.emergency_section_title),
            style = HeadspaceTheme.typography.heading_S,
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        // The relationship holds a string resource id, so it is resolved here. A null relationship
        // shows an empty field.
        val relationship = emergencyContactSection.contact.relationship?.value?.let {
            stringResource(id = it)
        } ?: ""

        HeadspaceTextField(
            fieldTitle = stringResource(id = R.string.emergency_name),
            fieldTextFieldState = TextFieldState.ENABLED,
            modifier = Modifier.testTag(stringResource(id = CommonR.string.personal_details_emergency_contact_name_tag))
                .fillMaxWidth(),
            isTitleVisible = true,
            fieldText = emergencyContactSection.contact.name ?: "",
            onValueChanged = onNameValueChange,
            isEnabled = true

        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

        // Typing is disabled (isEnabled = false). A relationship is picked from the options handed
        // to onClick on tap.
        HeadspaceTextField(
            fieldTitle = stringResource(id = R.string.emergency_relationship),
            fieldTextFieldState = TextFieldState.ENABLED,
            modifier = Modifier.testTag(stringResource(id = CommonR.string.personal_details_emergency_contact_relation_tag))
                .clickable {
                    // Offer every relationship, marking the one currently chosen
                    val opts = EmergencyRelationship.values().map {
                        // The text is the resource id, not resolved text. At most one option is
                        // selected, and none when no relationship is set, since the match compares
                        // enum entries.
                        RelationshipOption(
                            text = it.value,
                            isSelected = emergencyContactSection.contact.relationship == it,
                            OptionStyle.Default
                        )
                    }
                    // The options are rebuilt on every tap, so the selection matches the section
                    // at that moment.
                    onClick(opts)
                }
                .fillMaxWidth()
            ,
            isTitleVisible = false,
            fieldText = relationship,
            iconData = IconData(icon = CommonR.drawable.ic_down),
            isEnabled = false

        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

        HeadspaceTextField(
            fieldTitle = stringResource(id = R.string.emergency_phone),
            fieldTextFieldState = TextFieldState.ENABLED,
            modifier = Modifier.testTag(stringResource(id = CommonR.string.personal_details_emergency_contact_phone_num_tag))
                .fillMaxWidth(),
            isTitleVisible = true,
            fieldText = emergencyContactSection.contact.phone ?: "",
            helpText = if (emergencyContactSection.isPhoneValid) {
                ""
            } else {
                // The error text appears only while isPhoneValid is false, together with the error
                // highlight. A valid phone gets an empty help text.
                stringResource(
                    id = R.string.invalid_phone_number
                )
            },
            shouldHighlightHelpTextAsError = !emergencyContactSection.isPhoneValid,
            onValueChanged = onPhoneValueChange,
            isEnabled = true

        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
    }
}
