package com.dravivan.android.auth.ui.signup

/**
 * Sign-up variation keys; each value is its constant's name in lowercase.
 */
const val VARIATION_1 = "variation_1"
const val VARIATION_2 = "variation_2"
const val VARIATION_3 = "variation_3"
