/*
 * Creates ViewModels from a Dagger map of classes to providers. Provider failures are rethrown
 * wrapped in RuntimeException. A class with no matching entry gives IllegalArgumentException.
 */
package com.dravivan.android.common.base.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class DaggerViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This takes the first entry whose key is modelClass or a subtype of it, so asking for a
        // supertype returns whichever subtype the map iterates first.
        var creator = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value

        if (creator != null) {
            return try {
                creator.get() as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        } else {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
    }
}
