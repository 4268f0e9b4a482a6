/*
 * Lets Gson turn an emergency contact's relationship text from JSON into one of these constants
 * and back, matching the exact @SerializedName string rather than the constant name. Each constant
 * keeps in value the string resource ID of its on-screen label, so the shown text comes from
 * resources while the wire text stays fixed.
 */
package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.R
import com.google.gson.annotations.SerializedName

/**
 * Maps onto emergency relationship string-reps.
 */
enum class EmergencyRelationship(val value: Int) {
    /**
     * Gson matches the whole string exactly, so "Legal Parent/Guardian" must arrive with no spaces
     * around the slash; any text that matches no annotation deserializes to null.
     */
    @SerializedName("Legal Parent/Guardian")
    LEGAL_PARENT_GUARDIAN(R.string.emergency_contact_legal_parent_guardian),
    @SerializedName("Spouse")
    SPOUSE(R.string.emergency_contact_spouse),
    @SerializedName("Child")
    CHILD(R.string.emergency_contact_child),
    @SerializedName("Sibling")
    SIBLING(R.string.emergency_contact_sibling),
    @SerializedName("Aunt")
    AUNT(R.string.emergency_contact_aunt),
    @SerializedName("Uncle")
    UNCLE(R.string.emergency_contact_uncle),
    @SerializedName("Cousin")
    COUSIN(R.string.emergency_contact_cousin),
    @SerializedName("Niece")
    NIECE(R.string.emergency_contact_niece),
    @SerializedName("Nephew")
    NEPHEW(R.string.emergency_contact_nephew),
    @SerializedName("In-law")
    IN_LAW(R.string.emergency_contact_in_law),
    @SerializedName("Grandparent")
    GRANDPARENT(R.string.emergency_contact_grandparent),
    @SerializedName("Great Grandparent")
    GREAT_GRANDPARENT(R.string.emergency_contact_great_grandparent),
    @SerializedName("Other")
    OTHER(R.string.emergency_contact_other)
}
