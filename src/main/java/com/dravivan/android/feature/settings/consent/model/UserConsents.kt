package com.dravivan.android.feature.settings.consent.model

import com.google.gson.annotations.SerializedName

/**
 * The consent service's answer: the consent items (each version of a consent is one item, found by
 * its initialIndex) and the member's records, which point at an item through itemIndex.
 */
data class UserConsentsResponse(
    @SerializedName("items") val items: List<UserConsentItem> = emptyList(),
    @SerializedName("records") val records: List<UserConsentRecord> = emptyList()
)

data class UserConsentItem(
    @SerializedName("name") val name: String,
    @SerializedName("initialIndex") val initialIndex: Int,
    @SerializedName("text") val text: String? = null,
    @SerializedName("version") val version: Int = 0,
    @SerializedName("required") val required: Boolean = false
)

data class UserConsentRecord(
    @SerializedName("itemIndex") val itemIndex: Int,
    @SerializedName("status") val status: String? = null
)

data class SaveConsentResponse(@SerializedName("records") val records: List<UserConsentRecord> = emptyList())

data class AffirmativeConsentResult(val consentId: Int, val status: UserConsentStatus)

data class ConsentStatusEntry(
    val itemIndex: Int,
    val status: UserConsentStatus,
    val code: String,
    val text: String?,
    val version: Int,
    val required: Boolean
)
