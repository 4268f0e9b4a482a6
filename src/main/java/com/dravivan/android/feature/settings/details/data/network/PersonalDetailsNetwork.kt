package com.dravivan.android.feature.settings.details.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.feature.settings.details.data.Gender
import com.dravivan.android.feature.settings.details.data.Pronouns
import com.dravivan.android.feature.settings.details.data.Race
import com.google.gson.annotations.SerializedName
import com.dravivan.android.feature.settings.details.data.PersonalDetails

data class PersonalDetailsNetwork(

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("profile_image_url")
    val profileImageUrl: String? = null,

    @SerializedName("profile_image_key")
    val profileImageKey: String? = null,

    @SerializedName("preferred_language")
    val preferredLanguage: String? = null,

    @SerializedName("profile_image_color")
    val profileImageColor: String? = null,

    @SerializedName("birth_date")
    val birthDate: String? = null,

    @SerializedName("gender_identification")
    val genderIdentification: List<Gender>? = null,

    @SerializedName("pronouns")
    val pronouns: List<Pronouns>? = null,

    @SerializedName("ethnicities")
    val ethnicities: List<Race>? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("address")
    val address: AddressNetwork? = null,

    @SerializedName("emergency_contact")
    val emergencyContact: EmergencyContactNetwork? = null,

    @SerializedName("care_language")
    val careLanguage: String? = null

) : DomainMapper<PersonalDetails> {
    override fun toDomainObject(): PersonalDetails {
        // Unknown enum values may be deserialized as null entries
        val genders = genderIdentification.orEmpty()
            .filterNotNull()
            .map { it.value }
        // Same cleanup as for genders: for example [A, null, B] yields the values of A and B, and
        // a missing ethnicities field yields an empty list.
        val races = ethnicities.orEmpty()
            .filterNotNull()
            .map { it.value }
        // The right-hand side still reads the pronouns property, because a local is not in scope
        // inside its own initializer; below this line, pronouns means the mapped local list.
        val pronouns = pronouns.orEmpty()
            .filterNotNull()
            .map { it.value }
        return PersonalDetails(
            firstName = firstName,
            lastName = lastName,
            profileImageUrl = profileImageUrl,
            profileImageKey = profileImageKey,
            preferredLanguage = preferredLanguage,
            profileImageColor = profileImageColor,
            birthDate = birthDate,
            genderIdentification = genders,
            pronouns = pronouns,
            ethnicities = races,
            phoneNumber = phoneNumber,
            address = address?.toDomainObject(),
            emergencyContact = emergencyContact?.toDomainObject(),
            careLanguage = careLanguage
        )
    }
}
