/*
 * Maps the JSON key "total-pages" to a nullable Integer through Gson's @SerializedName.
 */
package com.dravivan.android.foundation.models;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class Meta {
    @SerializedName("total-pages")
    public Integer totalPages;
}
