package com.dravivan.android.core.common.extensions

/**
 * Marker interface for view commands
 * that should be debounced.
 */
interface DebounceViewCommand
