/*
 * Gson model for an address in the personal details payload, copied field for field into the
 * domain Address. Every field is nullable and defaults to null, so a key missing from the JSON
 * stays null.
 */
package com.dravivan.android.feature.settings.data.personal_details.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class AddressNetwork(
    @SerializedName("address_line1")
    private val addressLine1: String? = null,
    @SerializedName("address_line2")
    private val addressLine2: String? = null,
    @SerializedName("zip_code")
    private val zipCode: String? = null,
    @SerializedName("city")
    private val city: String? = null,
    @SerializedName("state")
    private val state: String? = null,
    @SerializedName("country")
    private val country: String? = null,
) : DomainMapper<Address> {
    /**
     * Arguments are positional, so their order must match Address's constructor: line1, line2,
     * zip, city, state, country.
     */
    override fun toDomainObject(): Address = Address(
        addressLine1,
        addressLine2,
        zipCode,
        city,
        state,
        country
    )
}
