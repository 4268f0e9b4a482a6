package com.dravivan.android.auth.data

/**
 * Space-separated OpenID Connect scopes; offline_access asks for a refresh token as well.
 */
const val SOCIAL_LOGIN_SCOPE = "openid email offline_access"

const val UPDATE_EMAIL_SCOPE = "update:email"

const val EMAIL_SCOPE = "email"

const val MFA_TOKEN = "mfa_token"

const val OOB_CHALLENGE_TYPE = "oob"

const val SCHEME = "headspaceauth"

const val EMAIL_PASSWORD_CONNECTION = "User-Password-Headspace"
