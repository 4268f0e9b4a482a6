/*
 * Enrollment request body; Gson serializes both fields under keys matching their property names.
 */
package com.dravivan.android.auth.ui.benefit.email.model

import com.google.gson.annotations.SerializedName

data class EmailEnrollMemberPayload(
    @field:SerializedName("accountEmail") val accountEmail: String,
    @field:SerializedName("verificationToken") val verificationToken: String,
)
