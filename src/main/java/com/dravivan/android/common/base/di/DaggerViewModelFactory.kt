package com.dravivan.android.common.base.di

import androidx.lifecycle.k
import androidx.lifecycle.l
import javax.inject.Inject

import unnamed.me0
import unnamed.n7
import unnamed.tm3

@Suppress("UNCHECKED_CAST")
class DaggerViewModelFactory @Inject constructor(
    private val creators: Map<Class<out k>, @JvmSuppressWildcards tm3<k>>
) : l.b {

    override fun <T : k> create(modelClass: Class<T>): T {
        // This takes the first entry whose key is modelClass or a subclass of it, so map order
        // decides between several matches.
        var creator = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value

        if (creator != null) {
            return try {
                creator.get() as T
            } catch (e: Exception) {
                // Provider failures are rethrown unchecked, keeping the original cause.
                throw RuntimeException(e)
            }
        } else {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
    }

    override fun create(modelClass: Class<*>, extras: me0): k = n7.b(this, modelClass, extras)
}
