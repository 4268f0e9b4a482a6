/*
 * Reads a Parcelable of type T from a Bundle or an Intent. When BuildVersionValidator.isTOrAfter()
 * is true, it uses the typed API; otherwise it uses the deprecated untyped call with a safe cast.
 */
package com.dravivan.android.core.common.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.dravivan.android.core.common.build.BuildVersionValidator

inline fun <reified T : Parcelable> Bundle.parcelableExtra(key: String): T? =
    when {
        // The reified T supplies the Class object. On the older path, a value of the wrong type
        // becomes null instead of throwing.
        BuildVersionValidator.isTOrAfter() -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? =
    when {
        BuildVersionValidator.isTOrAfter() -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
    }
