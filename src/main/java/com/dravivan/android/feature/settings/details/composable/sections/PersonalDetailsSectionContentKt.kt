/*
 * Picks the content composable for one personal-details section by matching the item's subtype:
 * AboutMe, ContactInfo or EmergencyContact, while any other subtype draws nothing. Sheet clicks
 * pass through unchanged. Text edits are tagged with the PersonalDetailTextField they belong to
 * before reaching onTextFieldValueChange. Both callbacks default to no-ops, so callers may leave
 * out either.
 */
package com.dravivan.android.feature.settings.details.composable.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dravivan.android.feature.settings.details.composable.sections.about.AboutMeContent
import com.dravivan.android.feature.settings.details.composable.sections.contact.ContactInfoContent
import com.dravivan.android.feature.settings.details.composable.sections.emergency.EmergencyContactContent
import com.dravivan.android.feature.settings.details.models.PersonalDetailTextField
import unnamed.PersonalDetailItem
import unnamed.SheetItem

@Composable
fun PersonalDetailsSectionContent(
    personalDetailItem: PersonalDetailItem,
    onTextFieldValueChange: (PersonalDetailTextField, String) -> Unit = { _, _ -> },
    onSheetItemClick: (List<SheetItem>) -> Unit = {}
) {
    when (personalDetailItem) {
        is PersonalDetailItem.AboutMe -> {
            // About-me changes go only through sheet items; no text change callback is passed
            // here.
            AboutMeContent(
                name = personalDetailItem.name,
                bio = personalDetailItem.bio,
                pronouns = personalDetailItem.pronouns,
                gender = personalDetailItem.gender,
                races = personalDetailItem.races,
                onSheetItemClick = onSheetItemClick
            )
        }
        is PersonalDetailItem.ContactInfo -> {
            val state = personalDetailItem.contact
            val label = personalDetailItem.label
            // The phone lambda is remembered with onTextFieldValueChange as its key, so
            // recomposition reuses the same instance until the callback changes; an edit of "555"
            // reaches the caller as (PHONE_NUMBER, "555").
            ContactInfoContent(
                state = state,
                label = label,
                onPhoneChange = remember(onTextFieldValueChange) {
                    { newPhone: String ->
                        onTextFieldValueChange(PersonalDetailTextField.PHONE_NUMBER, newPhone)
                    }
                }
            )
        }
        is PersonalDetailItem.EmergencyContact -> {
            val state = personalDetailItem.emergency
            // Two separately remembered lambdas tag name and phone edits as EMERGENCY_NAME and
            // EMERGENCY_PHONE, while the relationship picker uses onSheetItemClick directly.
            EmergencyContactContent(
                state = state,
                onReationshipClick = onSheetItemClick,
                onNameChange = remember(onTextFieldValueChange) {
                    { name: String ->
                        onTextFieldValueChange(PersonalDetailTextField.EMERGENCY_NAME, name)
                    }
                },
                onPhoneChange = remember(onTextFieldValueChange) {
                    { phone: String ->
                        onTextFieldValueChange(PersonalDetailTextField.EMERGENCY_PHONE, phone)
                    }
                }
            )
        }
        else -> {}
    }
}
