/*
 * Renders the personal details settings screen from a single view state. It draws an app bar with
 * a back button and, once content is present, a scrolling column of about-me, contact and
 * emergency-contact sections with a save button pinned to the bottom, plus a loading overlay and
 * an error dialog. Apart from scroll position, the composables keep no state of their own. Every
 * text edit leaves through onTextFieldValueChange, tagged with a PersonalDetailTextField key, and
 * sheet picks leave through onSheetItemClick. The caller must supply a new ViewState for any
 * change to show.
 */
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

import com.dravivan.android.feature.settings.details.DrawerItem

/**
 * viewState is the only required parameter; every callback defaults to a no-op, so callers may
 * wire only the events they handle.
 */
@Composable
fun PersonalDetailsContent(
    onTextFieldValueChange: (PersonalDetailTextField, String) -> Unit = { _, _ -> },
    onSubmitData: () -> Unit = {},
    viewState: PersonalDetailsContent.ViewState,
    onBackClick: () -> Unit = {},
    onSheetItemClick: (List<DrawerItem>) -> Unit = {},
    onDismissErrorDialog: () -> Unit = {},
) {
    // Brings contentState, isLoading and isSaveCtaVisible into scope unqualified.
    with(viewState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HeadspaceTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeadspaceAppBar(
                text = stringResource(R.string.personal_details),
                backButton = { BackIconButton(onBackClick) },
                modifier = Modifier.testTag(stringResource(R.string.personal_details_toolbar_test_tag))
            )
            // A Box lets its children overlap: the save bar is aligned to the bottom over the
            // scrolling column, and the loading indicator, drawn last, sits above everything else.
            Box(modifier = Modifier.fillContainerMaxWidth()) {
                // When contentState is null, none of the sections and no save button are drawn, so
                // only the app bar and possibly the loading indicator appear.
                contentState?.let { personalDetailsSection ->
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

                        // The section's fields reach the composable under different names
                        // (fullName becomes name, race becomes races, pronouns becomes pronoun).
                        // Fields here are not typed in; taps hand a list of DrawerItem to
                        // onSheetItemClick.
                        with(personalDetailsSection.aboutMeSection) {
                            AboutMeContent(
                                modifier = Modifier.testTag(stringResource(R.string.personal_details_section_about_me_test_tag)),
                                onClick = onSheetItemClick,
                                name = fullName,
                                dob = dob,
                                pronoun = pronouns,
                                gender = gender,
                                races = race,
                            )
                        }

                        // Only the phone number is editable here, and each change is reported as
                        // PHONE_NUMBER. isValidPhone is read from the state rather than computed
                        // here, so the error display lags until the caller updates the state.
                        with(personalDetailsSection.contactSection) {
                            ContactInfoContent(
                                modifier = Modifier.testTag(stringResource(R.string.personal_details_section_contact_test_tag)),
                                address = address,
                                phone = phoneNumber,
                                onPhoneValueChange = { newPhone -> onTextFieldValueChange(PersonalDetailTextField.PHONE_NUMBER, newPhone) },
                                isPhoneNumberValid = isValidPhone,
                            )
                        }

                        // This section receives the whole section object rather than separate
                        // fields. Its name and phone edits are keyed as EMERGENCY_NAME and
                        // EMERGENCY_PHONE, so one callback serves all three text fields on the
                        // screen.
                        EmergencyContactContent(
                            modifier = Modifier.testTag(stringResource(R.string.personal_details_section_emergency_contact_test_tag)),
                            emergencyContactSection = personalDetailsSection.emergencyContactSection,
                            onClick = onSheetItemClick,
                            onNameValueChange = { name -> onTextFieldValueChange(PersonalDetailTextField.EMERGENCY_NAME, name) },
                            onPhoneValueChange = { phone -> onTextFieldValueChange(PersonalDetailTextField.EMERGENCY_PHONE, phone) }
                        )
                    }
                    // The save button is disabled while a load is running or while nothing has
                    // changed, so a second submit cannot start mid-request.
                    val isDisabled = isLoading || !isSaveCtaVisible
                    // The opaque background hides fields that scroll underneath this bar. The
                    // column's large_5xl bottom padding gives the last fields room to scroll clear
                    // of it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.BottomCenter)
                            .background(color = HeadspaceTheme.colors.background)
                            .padding(horizontal = HeadspaceTheme.spacing.medium, vertical = HeadspaceTheme.spacing.small_xs)
                    ) {
                        // onSubmitData takes no arguments, so the caller must submit from the
                        // values it has already gathered through onTextFieldValueChange.
                        HeadspacePrimaryButton(
                            buttonText = stringResource(DetailsR.string.personal_details_save_button_title),
                            onClick = onSubmitData,
                            isLoading = false,
                            isEnabled = !isDisabled,
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .testTag(stringResource(R.string.personal_details_save_button_tag))
                        )
                    }
                }

                // The overlay fills the Box and is drawn even while contentState is null, which
                // covers the first load before any section exists.
                if (isLoading) {
                    LoadingState(
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // The dialog check sits outside the Box and runs on every recomposition of the screen.
            Errors(viewState, onDismissErrorDialog)
        }
    }
}

/**
 * Shows ErrorModal only while showErrorDialog is true. Dismissing it only calls
 * onDismissErrorDialog, so the modal stays up until the caller clears the flag in a new state.
 */
@Composable
fun Errors(
    state: PersonalDetailsContent.ViewState,
    onDismissErrorDialog: () -> Unit,
) {
    if (state.showErrorDialog) {
        ErrorModal(
            onDismiss = onDismissErrorDialog,
        )
    }
}
