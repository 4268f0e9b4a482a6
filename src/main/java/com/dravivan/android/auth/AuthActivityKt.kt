/*
 * Extra keys that AuthActivity.intent writes and AuthActivity reads back. Because the extras are
 * also given to the auth navigation graph, the same names reach its start fragment as arguments.
 */
@file:JvmName("AuthActivityKt")

package com.dravivan.android.auth

const val DEEPLINK_REDIRECT = "DEEPLINK_REDIRECT"

const val FORCE_UPGRADE_SCREEN = "FORCE_UPGRADE_SCREEN"

const val FORCE_USER_IN_LOGIN_SCREEN = "FORCE_USER_IN_LOGIN_SCREEN"

const val SHOW_SIGN_UP_SCREEN = "SHOW_SIGN_UP_SCREEN"

const val SHOW_ONBOARDING_REASON_SCREEN = "SHOW_ONBOARDING_REASON_SCREEN"

const val IS_AFFIRMATIVE_CONSENT_NEEDED = "isAffirmativeConsentNeeded"

const val IS_AFFIRMATIVE_CONSENT_GIVEN = "isAffirmativeConsentGiven"
