/*
 * Renders the emergency-contact part of personal details as a titled column with three fields: an
 * editable name, a read-only relationship chooser and an editable phone number. All values come
 * from the caller's emergencyContactSection and no state is kept here. Name and phone edits go out
 * through their callbacks. A tap on the relationship field builds a list of choices and hands it
 * to onClick, so the caller decides how to show and apply them. The caller also supplies phone
 * validity, which switches the error text and highlight.
 */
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
import com.dravivan.android.feature.settings.details.DrawerItem
import com.dravivan.android.feature.settings.details.SheetItem
import com.dravivan.android.feature.settings.details.data.EmergencyContact

/**
 * The defaults render an empty contact with the phone marked valid, so no error text shows until a
 * caller passes isValidPhone = false.
 */
@Composable
internal fun EmergencyContactContent(
    modifier: Modifier = Modifier,
    emergencyContactSection: EmergencyContactSection = EmergencyContactSection(
        EmergencyContact(),
        isValidPhone = true
    ),
    onClick: (List<DrawerItem>) -> Unit = {},
    onNameValueChange : (String) -> Unit = {},
    onPhoneValueChange : (String) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The section heading uses the heading_S style, then a small spacer separates it from the
        // first field.
        Text(
            text = stringResource(R.string.emergency_section_title),
            style = HeadspaceTheme.typography.heading_S,
        )
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
        // A relationship's value is used as a string resource id. A null relationship or null
        // value gives an empty string, so the field shows blank rather than failing.
        val relationship = emergencyContactSection.emergencyContact.relationship?.value?.let {
            stringResource(id = it)
        } ?: ""

        // A null name shows as empty text. Each change is forwarded unchanged to
        // onNameValueChange, and the caller must feed the new value back through
        // emergencyContactSection.
        HeadspaceTextField(
            label = stringResource(id = R.string.emergency_name),
            initialState = TextFieldState.ENABLED,
            modifier = Modifier.testTag(stringResource(id = CommonR.string.personal_details_emergency_contact_name_tag))
                .fillMaxWidth(),
            initialText = emergencyContactSection.emergencyContact.name ?: "",
            onValueChange = onNameValueChange,
            isEnabled = true

        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

        // isEnabled = false keeps this field from being typed into, so the relationship can only
        // change through the list passed to onClick.
        HeadspaceTextField(
            label = stringResource(id = R.string.emergency_relationship),
            initialState = TextFieldState.ENABLED,
            modifier = Modifier.testTag(stringResource(id = CommonR.string.personal_details_emergency_contact_relation_tag))
                .clickable {
                    // Offer every relationship, marking the one currently chosen
                    val opts = EmergencyRelationship.values().map {
                        // Each item carries the enum's resource id. selected is true only for the
                        // entry equal to the current relationship, and a null relationship leaves
                        // every item unselected.
                        DrawerItem(
                            value = it.value,
                            selected = emergencyContactSection.emergencyContact.relationship == it,
                            type = SheetItem.RelationshipItem
                        )
                    }
                    // The list is rebuilt on every tap from the section passed at the last
                    // recomposition.
                    onClick(opts)
                }
                .fillMaxWidth()
            ,
            initialText = relationship,
            icon = IconData(res = CommonR.drawable.ic_down),
            isEnabled = false

        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))

        // This field does no phone validation. A null number shows as empty, and isValidPhone
        // drives both helperText and showError so they always agree.
        HeadspaceTextField(
            label = stringResource(id = R.string.emergency_phone),
            initialState = TextFieldState.ENABLED,
            modifier = Modifier.testTag(stringResource(id = CommonR.string.personal_details_emergency_contact_phone_num_tag))
                .fillMaxWidth(),
            initialText = emergencyContactSection.emergencyContact.phoneNumber ?: "",
            helperText = if (emergencyContactSection.isValidPhone) {
                ""
            } else {
                // The error text appears only while isValidPhone is false, together with the error
                // highlight. A valid phone gets an empty help text.
                stringResource(
                    id = R.string.invalid_phone_number
                )
            },
            showError = !emergencyContactSection.isValidPhone,
            onValueChange = onPhoneValueChange,
            isEnabled = true

        )

        // The trailing spacer leaves the same small gap below the phone field as between the
        // fields.
        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
    }
}
