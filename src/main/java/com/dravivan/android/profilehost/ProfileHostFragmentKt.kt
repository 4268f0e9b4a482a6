/*
 * Key constants, exposed to Java as static fields of ProfileHostFragmentKt.
 */
@file:JvmName("ProfileHostFragmentKt")

package com.dravivan.android.profilehost

const val INIT_SCREEN = "initialScreen"
const val USER_ID_HASH = "userIdHash"
