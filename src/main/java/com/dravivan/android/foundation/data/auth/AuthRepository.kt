package com.dravivan.android.foundation.data.auth

/**
 * Private to this file, so other files cannot use it.
 */
private const val STANDARD_CONTENT = "STANDARD_CONTENT"
