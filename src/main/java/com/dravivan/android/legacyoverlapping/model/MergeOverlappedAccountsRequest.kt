/*
 * Gson-serializable request body holding one user ID, written under the same JSON key as its
 * property name.
 */
package com.dravivan.android.legacyoverlapping.model

import com.google.gson.annotations.SerializedName as JsonName

data class MergeOverlappedAccountsRequest(
    @JsonName("overlappedHeadspaceUserId")
    private val overlappedHeadspaceUserId: String
)
