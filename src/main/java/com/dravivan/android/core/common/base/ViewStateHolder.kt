/*
 * Holds view state in a MutableStateFlow exposed read-only. updateState applies a transform to the
 * current state atomically, retrying when another writer changes it first.
 */
package com.dravivan.android.core.common.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Abstract class to hold view state.
 */
abstract class ViewStateHolder<T>(initialState: T) {
    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<T> get() = _state

    fun updateState(newState: (T) -> T) {
         _state.update {
             newState(it)
         }
    }
}
