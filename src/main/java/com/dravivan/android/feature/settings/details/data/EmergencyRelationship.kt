package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.R
import unnamed.ApiValue

/**
 * Maps onto emergency relationship string-reps.
 */
enum class EmergencyRelationship(val value: Int) {
    /**
     * Each entry holds a string resource id for display, kept apart from its ApiValue text. A
     * translated label can change without touching the ApiValue string.
     */
    @ApiValue("Legal Parent/Guardian")
    LEGAL_PARENT_GUARDIAN(R.string.emergency_contact_legal_parent_guardian),
    @ApiValue("Spouse")
    SPOUSE(R.string.emergency_contact_spouse),
    @ApiValue("Child")
    CHILD(R.string.emergency_contact_child),
    @ApiValue("Sibling")
    SIBLING(R.string.emergency_contact_sibling),
    @ApiValue("Aunt")
    AUNT(R.string.emergency_contact_aunt),
    @ApiValue("Uncle")
    UNCLE(R.string.emergency_contact_uncle),
    @ApiValue("Cousin")
    COUSIN(R.string.emergency_contact_cousin),
    @ApiValue("Niece")
    NIECE(R.string.emergency_contact_niece),
    @ApiValue("Nephew")
    NEPHEW(R.string.emergency_contact_nephew),
    @ApiValue("In-law")
    IN_LAW(R.string.emergency_contact_in_law),
    @ApiValue("Grandparent")
    GRANDPARENT(R.string.emergency_contact_grandparent),
    @ApiValue("Great Grandparent")
    GREAT_GRANDPARENT(R.string.emergency_contact_great_grandparent),
    /**
     * OTHER is the only entry not naming a specific relative.
     */
    @ApiValue("Other")
    OTHER(R.string.emergency_contact_other)
}
