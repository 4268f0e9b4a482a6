package com.dravivan.android.common.content.network

/**
 * Compile-time constant, so each use inlines this exact string.
 */
const val ENABLED = "ENABLED"
