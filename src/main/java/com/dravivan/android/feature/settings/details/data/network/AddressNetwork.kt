package com.dravivan.android.feature.settings.details.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName
import com.dravivan.android.feature.settings.details.data.Address

data class AddressNetwork(

    @SerializedName("address_line1")
    val addressLine1: String? = null,

    @SerializedName("address_line2")
    val addressLine2: String? = null,

    @SerializedName("zip_code")
    val zipCode: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("country")
    val country: String? = null
) : DomainMapper<Address> {
    /**
     * Copies every field unchanged, so a null stays null; nothing is trimmed or validated here.
     */
    override fun toDomainObject(): Address {
        return Address(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            zipCode = zipCode,
            city = city,
            state = state,
            country = country
        )
    }
}
