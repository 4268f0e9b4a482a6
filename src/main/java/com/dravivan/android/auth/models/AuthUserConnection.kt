/*
 * Immutable record linking a user to one typed connection by id.
 */
package com.dravivan.android.auth.models

data class AuthUserConnection(
    val id: String,
    val type: String,
    val userId: String
)
