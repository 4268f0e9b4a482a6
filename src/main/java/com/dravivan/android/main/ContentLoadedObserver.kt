/*
 * Keeps a shared, replay-one subscription to the view state filtered to loaded content, logging
 * upstream errors.
 */
package com.dravivan.android.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn

class ContentLoadedObserver(
    private val model: MainViewModel
) {
    /**
     * Suspends until cancelled, since a shared flow never completes.
     */
    suspend fun observe() {
        model.viewStateHolder.state
            .let { ContentLoadedFilterFlow(it) }
            .catch { ContentLoadedErrorHandler(model).invoke(this, it) }
            .shareIn(model.viewModelScope, SharingStarted.WhileSubscribed(), 1)
            .collect { }
    }
}
