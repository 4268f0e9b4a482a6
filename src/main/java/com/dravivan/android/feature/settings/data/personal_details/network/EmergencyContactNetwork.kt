/*
 * Gson model for an emergency contact, copied field for field into the domain EmergencyContact
 * with nulls kept as they are.
 */
package com.dravivan.android.feature.settings.data.personal_details.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class EmergencyContactNetwork(
    @SerializedName("name")
    private val name: String? = null,
   @SerializedName("relationship")
    private val relationship: String? = null,
   @SerializedName("phone_number")
    private val phoneNumber: String? = null,
) : DomainMapper<EmergencyContact> {
    /**
     * Positional arguments must follow EmergencyContact's order of name, relationship, phone
     * number.
     */
    override fun toDomainObject(): EmergencyContact = EmergencyContact(
        name,
        relationship,
        phoneNumber
    )

}
