/*
 * Declares a file-private constant that names one connection type.
 */
package com.dravivan.android.auth.data

private const val FACEBOOK_CONNECTION = "FACEBOOK"
