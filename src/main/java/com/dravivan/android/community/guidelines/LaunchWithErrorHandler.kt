package com.dravivan.android.community.guidelines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope; an exception it throws goes to onError instead of
 * crashing.
 */
fun ViewModel.launchWithErrorHandler(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }, block = block)
