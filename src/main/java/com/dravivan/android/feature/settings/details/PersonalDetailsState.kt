package com.dravivan.android.feature.settings.details

import androidx.annotation.StringRes
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.feature.settings.details.PersonalDetailsContent.ViewState
import com.dravivan.android.feature.settings.details.data.Address
import com.dravivan.android.feature.settings.details.data.EmergencyContact
import com.dravivan.android.feature.settings.details.data.Gender
import com.dravivan.android.feature.settings.details.data.Pronouns
import com.dravivan.android.feature.settings.details.data.Race

/** The personal details screen's state; it opens loading, with no content yet. */
class PersonalDetailsState : ViewStateHolder<ViewState>(ViewState())

object PersonalDetailsContent {
    /**
     * Whether a load or save is running, the sections (null until the first load), whether the
     * member has changed something that can be saved, and whether the error modal shows.
     */
    data class ViewState(
        val isLoading: Boolean = true,
        val contentState: ContentState? = null,
        val isSaveCtaVisible: Boolean = false,
        val showErrorDialog: Boolean = false,
    )

    data class ContentState(
        val aboutMeSection: AboutMeSection,
        val contactSection: ContactSection,
        val emergencyContactSection: EmergencyContactSection,
    )

    data class AboutMeSection(
        val fullName: String,
        val dob: String,
        val pronouns: Pronouns,
        val gender: Gender,
        val race: List<Race>,
    )

    data class ContactSection(val address: Address, val phoneNumber: String, val isValidPhone: Boolean)

    data class EmergencyContactSection(val emergencyContact: EmergencyContact, val isValidPhone: Boolean)
}

/** The field that a row of the choice sheet sets. */
sealed class SheetItem {
    object PronounsItem : SheetItem()
    object GenderItem : SheetItem()

    /** Race takes several choices, so its sheet stays open. */
    object RaceItem : SheetItem()
    object RelationshipItem : SheetItem()
}

/** One row of the choice sheet: its label (the string id that is also the choice's value), whether chosen, and its field. */
data class DrawerItem(@StringRes val value: Int, val selected: Boolean, val type: SheetItem)
