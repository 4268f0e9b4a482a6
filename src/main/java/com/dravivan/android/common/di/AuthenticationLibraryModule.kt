package com.dravivan.android.common.di

/**
 * Top-level constant so any module can reference the same authentication timeout.
 */
const val AUTH_TIMEOUT: Int = 60
