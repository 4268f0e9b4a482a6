package com.dravivan.android.auth.ui.benefit.email.model

import unnamed.G12

/**
 * Both values are required, and neither has a default.
 */
data class EmailEnrollMemberPayload(
    @field:G12("accountEmail") val accountEmail: String,
    @field:G12("verificationToken") val verificationToken: String,
)
