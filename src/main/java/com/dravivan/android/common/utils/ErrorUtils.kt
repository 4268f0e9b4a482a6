package com.dravivan.android.common.utils

/**
 * Auth0 error code for an account that already exists.
 */
const val AUTH0_EXISTING_USER_ERROR = "user_exists"
