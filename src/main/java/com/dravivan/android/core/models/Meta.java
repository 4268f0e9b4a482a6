/*
 * Holds a page total read from JSON key total-pages; null when absent.
 */
package com.dravivan.android.core.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Meta {
    @SerializedName(value = "total-pages")
    public Integer totalPages;
}
