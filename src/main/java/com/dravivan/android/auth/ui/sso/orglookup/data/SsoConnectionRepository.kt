/*
 * Forwards both organization-name lookups to SsoConnectionsApi unchanged, returning the raw
 * responses without domain mapping.
 */
package com.dravivan.android.auth.ui.sso.orglookup.data

import com.dravivan.android.auth.ui.sso.orglookup.api.SsoConnectionsApi
import com.dravivan.android.auth.ui.sso.orglookup.model.SsoConnectionResponse
import com.dravivan.android.auth.ui.sso.orglookup.model.SsoConnectionSearchResponse

class SsoConnectionRepository(private val ssoConnectionsApi: SsoConnectionsApi) {

    /**
     * Nothing is caught here, so any error thrown by the Retrofit call reaches the caller.
     */
    suspend fun getSsoConnection(orgName: String): SsoConnectionResponse = ssoConnectionsApi.getSsoConnection(orgName)
    suspend fun getSsoConnectionSearch(orgName: String): SsoConnectionSearchResponse = ssoConnectionsApi.getSsoConnectionSearch(orgName)

}
