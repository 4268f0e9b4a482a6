/*
 * Runs a personal details settings screen: it loads the user's details once when created, turns
 * them into view sections in viewStateHolder, applies each edit to a working copy, and submits
 * that copy after checking both phone numbers. Two fields hold the shared state: personalDetails
 * is the working copy, and originalPersonalDetails is the baseline from the first load or the last
 * successful save. The save button shows whenever the two differ. Each edit fires a tracking
 * event, saves fire their own outcome event, and network work runs on ioDispatcher inside
 * safeLaunch, whose error block logs the error and shows the error dialog.
 */
package com.dravivan.android.feature.settings.details

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.data.SettingsRepository
import com.dravivan.android.feature.settings.details.PersonalDetailsContent.AboutMeSection
import com.dravivan.android.feature.settings.details.PersonalDetailsContent.ContactSection
import com.dravivan.android.feature.settings.details.PersonalDetailsContent.ContentState
import com.dravivan.android.feature.settings.details.PersonalDetailsContent.EmergencyContactSection
import com.dravivan.android.feature.settings.details.PersonalDetailsContent.ViewState
import com.dravivan.android.feature.settings.details.data.Gender
import com.dravivan.android.feature.settings.details.data.Address
import com.dravivan.android.feature.settings.details.data.EmergencyContact
import com.dravivan.android.feature.settings.details.data.EmergencyRelationship
import com.dravivan.android.feature.settings.details.data.PersonalDetails
import com.dravivan.android.feature.settings.details.data.Pronouns
import com.dravivan.android.feature.settings.details.data.Race
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import com.dravivan.android.feature.settings.details.models.PersonalDetailTextField
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PersonalDetailsViewModel(
    val viewStateHolder: PersonalDetailsState,
    private val settingsRepository: SettingsRepository,
    private val logger: Logger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    /**
     * Fields reported in edit events; the event carries the constant's name, such as EM_PHONE, as
     * its "field" value.
     */
    enum class Field(label: String) {
        PRONOUN("pronoun"),
        GENDER("gender"),
        RACE("race"),
        PHONE("phone"),
        EM_PHONE("emergency contact phone number"),
        EM_RELATIONSHIP("emergency contact relationship"),
        EM_NAME("emergency contact name")
    }

    /**
     * Fires an edit event with status Complete and no label, tagged with this screen and the
     * field. Every edit branch in updateTextField and onSheetItemClick calls it before building
     * the new copy.
     */
    fun trackFieldEdit(field: Field) {
        mindfulTracker.fireEvent(
            EventName.PersonalDetailsEdit.name!!,
            ActivityCta(
                label = null,
                additionalInfo = mapOf(
                    Pair("impression_source", Screen.PersonalDetails.name!!),
                    Pair("field", field.name)
                ),
                activityStatus = ActivityStatus.Complete,
                activityType = ActivityType.Cta
            )
        )
    }

    /**
     * Reports a Save click-through: Complete on a successful update, Failed when the server
     * refuses it or the request throws.
     */
    fun trackSaveResult(isSuccess: Boolean) {
        mindfulTracker.fireEvent(
            EventName.ButtonClickthrough.name,
            ActivityCta(
                label = CtaLabel.Save,
                additionalInfo = mapOf(
                    Pair("impression_source", Screen.PersonalDetails.name!!)
                ),
                activityStatus = if (isSuccess) ActivityStatus.Complete else ActivityStatus.Failed,
                activityType = ActivityType.Cta
            )
        )
    }

    override val screen: Screen
        get() = Screen.PersonalDetails

    /**
     * Working copy; edits replace it with a data-class copy rather than changing it in place.
     */
    var personalDetails: PersonalDetails = PersonalDetails()
    /**
     * Baseline for the save button; null until the first updateContent call, then replaced only
     * after a successful save.
     */
    private var originalPersonalDetails: PersonalDetails? = null

    /**
     * Optional leading + or 0, then 10 to 15 digits and nothing else. "+14155550123" passes,
     * "415-555-0123" fails on the hyphens, and an empty string fails.
     */
    private val phoneNumberRegex = Regex("^([+0])?[0-9]{10,15}$")

    init {
        viewModelScope.safeLaunch(
            {
                // The fetch runs on the IO dispatcher, and the state updates after it return to
                // the launch context.
                val details = withContext(ioDispatcher) {
                    settingsRepository.fetchPersonalDetails()
                }

                // No details from the server shows the sections empty.
                updateContent(details ?: PersonalDetails())
                viewStateHolder.updateState { it.copy(isLoading = false) }
            },
            {
                // A failed load leaves contentState as it was and shows the error dialog.
                logger.error(it)
                viewStateHolder.updateState { state ->
                    state.copy(
                        isLoading = false,
                        showErrorDialog = true
                    )
                }
            }
        )
    }

    /**
     * Builds a whole new ViewState from details, so both phone validity flags return to true, and
     * fields not passed take ViewState's defaults.
     */
    private fun updateContent(details: PersonalDetails) {
        personalDetails = details
        // Only the first call sets the baseline, so after the initial load the details equal the
        // baseline and the save button stays hidden.
        if (originalPersonalDetails == null) {
            originalPersonalDetails = details
        }
        // Missing names become empty strings and the join is trimmed: "Ana" with no last name
        // gives "Ana", and no names give "".
        val fullName = buildString {
            append(details.firstName.orEmpty())
            append(" ")
            append(details.lastName.orEmpty())
        }.trim()

        // Determine whether save button should be displayed based on any change in information
        val isPersonalDetailsChanged = (originalPersonalDetails != details)

        // Only the first stored pronoun code is matched; an empty list or an unknown code falls
        // back to OTHER, just as gender falls back to NOT_DISCLOSED.
        val pronouns =
            Pronouns.values().firstOrNull { it.value == details.pronouns.firstOrNull() }
                ?: Pronouns.OTHER
        val gender =
            Gender.values().firstOrNull { it.value == details.genderIdentification.firstOrNull() }
                ?: Gender.NOT_DISCLOSED

        // Unknown race values are dropped rather than mapped; an empty list stays empty.
        val race = details.ethnicities.mapNotNull { v ->
            Race.values().firstOrNull { it.value == v }
        }

        viewStateHolder.updateState {
            ViewState(
                isLoading = false,
                contentState = ContentState(
                    aboutMeSection = AboutMeSection(
                        fullName = fullName,
                        dob = details.birthDate.orEmpty(),
                        pronouns = pronouns,
                        gender = gender,
                        race = race
                    ),
                    contactSection = ContactSection(
                        details.address ?: Address(),
                        details.phoneNumber.orEmpty(),
                        isValidPhone = true
                    ),
                    emergencyContactSection = EmergencyContactSection(
                        details.emergencyContact ?: EmergencyContact(),
                        isValidPhone = true
                    )
                ),
                isSaveCtaVisible = isPersonalDetailsChanged
            )
        }
    }

    fun dismissErrorDialog() = viewStateHolder.updateState {
        it.copy(
            showErrorDialog = false
        )
    }

    /**
     * Text edits change only the working copy and the save flag; unlike sheet choices they do not
     * call updateContent, so the section text in the view state keeps its earlier value. A missing
     * emergency contact is first replaced by an empty one.
     */
    fun updateTextField(type: PersonalDetailTextField, newValue: String) {
        personalDetails = when (type) {
            PersonalDetailTextField.PHONE_NUMBER -> {
                trackFieldEdit(Field.PHONE)
                personalDetails.copy(phoneNumber = newValue)
            }

            PersonalDetailTextField.EMERGENCY_NAME -> {
                val emergencyContact = personalDetails.emergencyContact ?: EmergencyContact()
                trackFieldEdit(Field.EM_NAME)
                personalDetails.copy(emergencyContact = emergencyContact.copy(name = newValue))
            }

            PersonalDetailTextField.EMERGENCY_PHONE -> {
                trackFieldEdit(Field.EM_PHONE)
                val emergencyContact = personalDetails.emergencyContact ?: EmergencyContact()
                personalDetails.copy(emergencyContact = emergencyContact.copy(phoneNumber = newValue))
            }
        }

        // Determine whether save button should be displayed based on any change in information
        val isPersonalDetailsChanged = (originalPersonalDetails != personalDetails)
        // Data-class equality drives the flag, so typing a field back to its original value hides
        // the button again.
        if (isPersonalDetailsChanged) {
            viewStateHolder.updateState {
                it.copy(isSaveCtaVisible = true)
            }
        } else {
            viewStateHolder.updateState {
                it.copy(isSaveCtaVisible = false)
            }
        }
    }

    /**
     * Both numbers are checked against the working copy; a missing number becomes "" and so fails.
     */
    fun validateAndSubmit() {
        val phoneNumber = personalDetails.phoneNumber.orEmpty()
        val isValidPhone = phoneNumberRegex.matches(phoneNumber)

        val emergencyPhoneNumber = personalDetails.emergencyContact?.phoneNumber.orEmpty()
        val isValidEmergencyPhone = phoneNumberRegex.matches(emergencyPhoneNumber)

        // Rebuilds the sections with only the new validity flags. When contentState is null
        // nothing is updated here, but a valid submit still goes ahead below.
        val currentState = viewStateHolder.state.value
        currentState.contentState?.let { contentState ->
            viewStateHolder.updateState {
                it.copy(
                    contentState = ContentState(
                        aboutMeSection = contentState.aboutMeSection,
                        contactSection = ContactSection(
                            address = contentState.contactSection.address,
                            phoneNumber = contentState.contactSection.phoneNumber,
                            isValidPhone = isValidPhone
                        ),
                        emergencyContactSection = EmergencyContactSection(
                            emergencyContact = contentState.emergencyContactSection.emergencyContact,
                            isValidPhone = isValidEmergencyPhone
                        )
                    )
                )
            }
        }

        // If either number fails, nothing is sent and only the validity flags change.
        val isAllValid = isValidPhone && isValidEmergencyPhone

        if (isAllValid) {
            viewModelScope.safeLaunch(
                {
                    viewStateHolder.updateState {
                        it.copy(isLoading = true)
                    }
                    // The snapshot is taken before the request, so edits made while it runs are
                    // neither sent nor made part of the new baseline.
                    val submittedDetails = personalDetails
                    val result = withContext(ioDispatcher) {
                        val dataSource =
                            settingsRepository.personalDetailsRepository.remoteDataSource as PersonalDetailsRemoteDataSourceImpl
                        val body = submittedDetails.toNetworkObject()
                        dataSource.api.updatePersonalDetails(body)
                    }

                    // A null result counts as failure, the same as false.
                    if (result.isUpdateSuccessful == true) {
                        // The baseline must be replaced before updateContent runs, so the
                        // saved details become the baseline and only later edits show the button.
                        originalPersonalDetails = submittedDetails
                        trackSaveResult(true)
                        // This passes the current working copy, which may already hold edits made
                        // during the request; those differ from the new baseline and keep the save
                        // button visible.
                        updateContent(personalDetails)
                        viewStateHolder.updateState {
                            it.copy(isLoading = false)
                        }
                    } else {
                        trackSaveResult(false)
                        viewStateHolder.updateState {
                            it.copy(
                                isLoading = false,
                                showErrorDialog = true
                            )
                        }
                        // The server's detail text is logged only when present, after the dialog
                        // is shown.
                        result.detail?.let { logger.error(it) }
                    }
                },
                {
                    // Errors thrown by the request land here and are reported as a failed save.
                    logger.error(it)
                    trackSaveResult(false)
                    viewStateHolder.updateState {
                        it.copy(
                            isLoading = false,
                            showErrorDialog = true
                        )
                    }
                }
            )
        }
    }

    /**
     * A choice from the sheet: pronouns, gender and the emergency contact's relationship take the
     * one chosen, race adds or removes the choice. The sections and the save button follow.
     */
    fun onSheetItemClick(item: Pair<SheetItem, Int>) {
        // The Int is the stored code for the chosen option, compared against each enum's value.
        val (type, value) = item
        personalDetails = when (type) {
            SheetItem.PronounsItem -> {
                trackFieldEdit(Field.PRONOUN)
                personalDetails.copy(pronouns = listOf(value))
            }
            SheetItem.GenderItem -> {
                trackFieldEdit(Field.GENDER)
                personalDetails.copy(genderIdentification = listOf(value))
            }
            SheetItem.RaceItem -> {
                trackFieldEdit(Field.RACE)
                val races = personalDetails.ethnicities
                // Race toggles the code: with ethnicities [1, 3], choosing 3 gives [1] and
                // choosing 2 gives [1, 3, 2].
                personalDetails.copy(ethnicities = if (value in races) races - value else races + value)
            }
            SheetItem.RelationshipItem -> {
                trackFieldEdit(Field.EM_RELATIONSHIP)
                val emergencyContact = personalDetails.emergencyContact ?: EmergencyContact()
                // An unknown relationship code sets the relationship to null.
                personalDetails.copy(
                    emergencyContact = emergencyContact.copy(relationship = EmergencyRelationship.values().firstOrNull { it.value == value })
                )
            }
        }
        // Sheet choices rebuild every section, which also resets both phone validity flags to true
        // and recomputes the save button against the baseline.
        updateContent(personalDetails)
    }
}
