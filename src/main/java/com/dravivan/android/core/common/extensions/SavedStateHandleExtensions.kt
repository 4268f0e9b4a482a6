/*
 * Reads a required saved-state value, throwing IllegalStateException naming the key when it is
 * absent or null.
 */
package com.dravivan.android.core.common.extensions

import androidx.lifecycle.SavedStateHandle

inline fun <reified T> SavedStateHandle.require(key: String): T = get<T>(key) ?: error("The $key value is required")
