/*
 * Holds a single SSO connection name as a data value.
 */
package com.dravivan.android.auth.data

data class SsoConnection(
    val connectionName: String
)
