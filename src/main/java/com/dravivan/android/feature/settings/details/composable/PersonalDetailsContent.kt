package com.dravivan.android.feature.settings.details.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R as DetailsR
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.widget.dialog.ErrorModal
import com.dravivan.android.feature.settings.details.PersonalDetailsContent
import com.dravivan.android.feature.settings.details.composable.sections.about.AboutMeContent
import com.dravivan.android.feature.settings.details.composable.sections.contact.ContactInfoContent
import com.dravivan.android.feature.settings.details.composable.sections.emergency.EmergencyContactContent
import com.dravivan.android.feature.settings.details.models.PersonalDetailTextField

import unnamed.SheetItem

/**
 * Stateless; all input comes from screenState. The no-op callback defaults let a caller pass only
 * the state.
 */
@Composable
fun PersonalDetailsContent(
    onTextFieldValueChange: (PersonalDetailTextField, String) -> Unit = { _, _ -> },
    onSubmitData: () -> Unit = {},
    screenState: PersonalDetailsContent.PersonalDetailsState,
    onBackClick: () -> Unit = {},
    onSheetItemClick: (List<SheetItem>) -> Unit = {},
    onDismissErrorDialog: () -> Unit = {},
) {
    // Brings content, isLoading and canSave into scope unqualified.
    with(screenState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HeadspaceTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeadspaceAppBar(
                title = stringResource(R.string.personal_details),
                navigationIcon = { BackIconButton(onBackClick) },
                modifier = Modifier.testTag(stringResource(R.string.personal_details_toolbar_test_tag))
            )
            Box(modifier = Modifier.fillContainerMaxWidth()) {
                // With null content, no sections and no save button are drawn; only the loading
                // overlay or error modal can appear.
                content?.let { personalDetailsSection ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = HeadspaceTheme.spacing.large,
                                end = HeadspaceTheme.spacing.large,
                                bottom = HeadspaceTheme.spacing.large_5xl
                            )
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
                    ) {

                        with(personalDetailsSection.aboutMe) {
                            AboutMeContent(
                                modifier = Modifier.testTag(stringResource(R.string.personal_details_section_about_me_test_tag)),
                                onSheetItemClick = onSheetItemClick,
                                name = name,
                                bio = bio,
                                pronouns = pronouns,
                                gender = gender,
                                languages = languages,
                            )
                        }

                        with(personalDetailsSection.contact) {
                            ContactInfoContent(
                                modifier = Modifier.testTag(stringResource(R.string.personal_details_section_contact_test_tag)),
                                contactInfo = contactInfo,
                                phone = phone,
                                onPhoneNumberChange = { newPhone -> onTextFieldValueChange(PersonalDetailTextField.PHONE_NUMBER, newPhone) },
                                isEditable = isEditable,
                            )
                        }

                        // Each edit is tagged with its PersonalDetailTextField, so one callback
                        // serves every editable field.
                        EmergencyContactContent(
                            modifier = Modifier.testTag(stringResource(R.string.personal_details_section_emergency_contact_test_tag)),
                            emergencyContact = personalDetailsSection.emergencyContact,
                            onSheetItemClick = onSheetItemClick,
                            onNameChange = { name -> onTextFieldValueChange(PersonalDetailTextField.EMERGENCY_NAME, name) },
                            onPhoneChange = { phone -> onTextFieldValueChange(PersonalDetailTextField.EMERGENCY_PHONE, phone) }
                        )
                    }
                    // The save button is disabled while a load is running or when canSave is
                    // false, so a second submit cannot start mid-request.
                    val isDisabled = isLoading || !canSave
                    // Pinned to the bottom of the outer Box over the scrolling column. The opaque
                    // background hides sections scrolled beneath it, and the column's large bottom
                    // padding leaves room for the last section above it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.BottomCenter)
                            .background(color = HeadspaceTheme.colors.background)
                            .padding(horizontal = HeadspaceTheme.spacing.medium, vertical = HeadspaceTheme.spacing.small_xs)
                    ) {
                        // The button's own spinner stays off; progress is shown by the full-size
                        // LoadingState overlay below, and the button is disabled instead.
                        HeadspacePrimaryButton(
                            text = stringResource(DetailsR.string.personal_details_save_button_title),
                            onClick = onSubmitData,
                            isLoading = false,
                            enabled = !isDisabled,
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .testTag(stringResource(R.string.personal_details_save_button_tag))
                        )
                    }
                }

                // Drawn after the content inside the same Box, so it stacks on top and covers the
                // sections. It also shows when content is still null.
                if (isLoading) {
                    LoadingState(
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // Placed outside the content Box, so the error modal can appear whether or not content
            // has loaded.
            Errors(screenState, onDismissErrorDialog)
        }
    }
}

@Composable
fun Errors(
    state: PersonalDetailsContent.PersonalDetailsState,
    onDismissErrorDialog: () -> Unit,
) {
    // The modal stays up while showErrorDialog is true. The state owner must clear the flag from
    // onDismissErrorDialog to close it.
    if (state.showErrorDialog) {
        ErrorModal(
            onCancel = onDismissErrorDialog,
        )
    }
}
