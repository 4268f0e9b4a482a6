package com.dravivan.android.core.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * @param liveData a second livedata to combine with
 * @param block called with new [T] and [K] values from their respective [LiveData]s to be combined.
 *
 * @return a new [LiveData] that can be used to chain further operations
 */
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Each source recombines with the other's current value, which is null until that source holds
    // one.
    result.addSource(this) {
        result.value = block(it, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, it)
    }
    return result
}

/**
 * @param [update] updates the current list, notifying observers of the updated list.
 */
fun <T> MutableLiveData<List<T>>.update(update: (MutableList<T>.() -> Unit)) {
    // Edits a copy so a new list is assigned; a null value starts from an empty list.
    val list = value?.toMutableList() ?: mutableListOf()
    list.update()
    value = list
}
