package com.dravivan.android.auth.mfa

/** A user setting up the second factor (ENROLLMENT) or one who already has it (RETURNING). */
enum class MfaType {
    ENROLLMENT,
    RETURNING
}
