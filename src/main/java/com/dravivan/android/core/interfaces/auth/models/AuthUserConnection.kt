/*
 * Immutable connection record whose data-class equality compares id, type and userId together.
 */
package com.dravivan.android.core.interfaces.auth.models

data class AuthUserConnection(
    val id: String,
    val type: String,
    val userId: String
)
