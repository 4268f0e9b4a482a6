/*
 * A closed set of sign-in providers, each with a connection name and optional permission scopes.
 * Only Facebook requests a scope, and Sso takes its connection name per instance.
 */
package com.dravivan.android.auth.data

sealed class SocialType(
    open val connectionName: String,
    val scopes: List<String> = emptyList()
) {
    data class Sso(
        override val connectionName : String = ""
    ) : SocialType(connectionName = connectionName)

    object Google: SocialType(connectionName = "google")
    object Facebook: SocialType(connectionName = "facebook", scopes = listOf("email"))
    object Email: SocialType(connectionName = "email")
    object Apple: SocialType(connectionName = "apple")
    object Spotify: SocialType(connectionName = "Spotify")
}
