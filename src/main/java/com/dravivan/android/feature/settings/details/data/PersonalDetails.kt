package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.feature.settings.details.data.network.AddressNetwork
import com.dravivan.android.feature.settings.details.data.network.EmergencyContactNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsNetwork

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
    val emergencyContact: EmergencyContact? = null,
    val careLanguage: String? = null
) {
    /**
     * The request body of an update: each stored value is turned back into its enum, and a value
     * that no enum holds is dropped.
     */
    fun toNetworkObject() = PersonalDetailsNetwork(
        firstName = firstName,
        lastName = lastName,
        profileImageUrl = profileImageUrl,
        profileImageKey = profileImageKey,
        preferredLanguage = preferredLanguage,
        profileImageColor = profileImageColor,
        birthDate = birthDate,
        genderIdentification = genderIdentification.mapNotNull { v -> Gender.entries.find { it.value == v } },
        pronouns = pronouns.mapNotNull { v -> Pronouns.entries.find { it.value == v } },
        ethnicities = ethnicities.mapNotNull { v -> Race.entries.find { it.value == v } },
        phoneNumber = phoneNumber,
        address = address?.let {
            AddressNetwork(it.addressLine1, it.addressLine2, it.zipCode, it.city, it.state, it.country)
        },
        emergencyContact = emergencyContact?.let { EmergencyContactNetwork(it.name, it.relationship, it.phoneNumber) },
        careLanguage = careLanguage
    )
}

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
