/*
 * Gson holder that reads a JSON object's attributes field as type T.
 */
package com.dravivan.android.core.common.user.response

import com.google.gson.annotations.SerializedName

data class AttributesWrapper<T>(
    @SerializedName("attributes")
    val attributes: T
)
