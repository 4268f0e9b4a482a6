/*
 * Names the plain and encrypted preference files used by SharedPrefsModule.
 */
@file:JvmName("SharedPrefsModuleKt")

package com.dravivan.android.core.common.di

const val PREFERENCE_FILE = "preferences"

const val SECURE_PREFERENCE_FILE = "secure_preferences"
