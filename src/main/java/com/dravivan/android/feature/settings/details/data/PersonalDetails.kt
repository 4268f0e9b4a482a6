package com.dravivan.android.feature.settings.details.data

/**
 * The member's personal details as the settings screens edit them. Enum lists hold the enums'
 * values; the nested address and emergency contact are null when the server sends none.
 */
data class PersonalDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val profileImageUrl: String? = null,
    val profileImageKey: String? = null,
    val preferredLanguage: String? = null,
    val profileImageColor: String? = null,
    val birthDate: String? = null,
    val genderIdentification: List<Int> = emptyList(),
    val pronouns: List<Int> = emptyList(),
    val ethnicities: List<Int> = emptyList(),
    val phoneNumber: String? = null,
    val address: Address? = null,
    val emergencyContact: EmergencyContact? = null
)

data class Address(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null
)

data class EmergencyContact(
    val name: String? = null,
    val relationship: EmergencyRelationship? = null,
    val phoneNumber: String? = null
)
