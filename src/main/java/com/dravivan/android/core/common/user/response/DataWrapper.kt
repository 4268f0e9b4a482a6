/*
 * Unwraps a data.attributes JSON envelope into its domain type D.
 */
package com.dravivan.android.core.common.user.response

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class DataWrapper<T : DomainMapper<D>, D>(
    @SerializedName("data")
    val data: AttributesWrapper<T>
) : DomainMapper<D> {

    /**
     * Delegates to the inner object's own conversion, adding none itself.
     */
    override fun toDomainObject(): D {
        return data.attributes.toDomainObject()
    }
}
