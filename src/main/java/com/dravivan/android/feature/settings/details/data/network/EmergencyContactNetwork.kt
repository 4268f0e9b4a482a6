/*
 * Carries an emergency contact as parsed from JSON, with the relationship read straight into
 * EmergencyRelationship, and maps it field for field into the domain EmergencyContact.
 */
package com.dravivan.android.feature.settings.details.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.feature.settings.details.data.EmergencyRelationship
import com.google.gson.annotations.SerializedName
import com.dravivan.android.feature.settings.details.data.EmergencyContact

data class EmergencyContactNetwork(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("relationship")
    val relationship: EmergencyRelationship? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null

) : DomainMapper<EmergencyContact> {
    /**
     * Passes each nullable field through as is, including a null relationship.
     */
    override fun toDomainObject(): EmergencyContact {
        return EmergencyContact(
            name = name,
            relationship = relationship,
            phoneNumber = phoneNumber
        )
    }
}
