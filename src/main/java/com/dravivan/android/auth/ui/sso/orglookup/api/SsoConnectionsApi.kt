/*
 * Declares Retrofit suspend GET calls that look up SSO connections by organization name, sent as
 * the orgName query parameter.
 */
package com.dravivan.android.auth.ui.sso.orglookup.api

import com.dravivan.android.auth.ui.sso.orglookup.model.SsoConnectionResponse
import com.dravivan.android.auth.ui.sso.orglookup.model.SsoConnectionSearchResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface SsoConnectionsApi {
    @GET("/b2b/v2/ext/sso-connection")
    suspend fun getSsoConnection(@Query("orgName") orgName: String): SsoConnectionResponse
    /**
     * Returns matching organization names rather than one connection.
     */
    @GET("/b2b/v2/ext/sso-connections/search")
    suspend fun getSsoConnectionSearch(@Query("orgName") orgName: String): SsoConnectionSearchResponse
}
