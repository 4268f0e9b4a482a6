/*
 * Domain holder for the organization names returned by a connection search.
 */
package com.dravivan.android.auth.ui.sso.orglookup.model

data class SsoConnectionOrganizations(
    val orgNames: List<String>
)
