/*
 * Defines branch parameter key constants; the JvmName annotation makes Java see them on
 * SplashViewModelKt.
 */
@file:JvmName("SplashViewModelKt")

package com.dravivan.android.splash

const val BRANCH_CHANNEL = "~channel"
const val BRANCH_FIRST_SESSION = "+is_first_session"
