package com.dravivan.android.foundation.data.auth

private const val EMAIL_PASSWORD_CONNECTION = "User-Password-Headspace"
const val APPLE_CONNECTION = "apple"
const val FACEBOOK_CONNECTION = "facebook"
const val SPOTIFY_CONNECTION = "Spotify"
const val CONNECTION_SCOPE = "email"
/**
 * Scopes are separated by spaces. offline_access asks for a refresh token.
 */
const val SOCIAL_LOGIN_SCOPE = "openid email offline_access"
private const val SCHEME = "headspaceauth"
