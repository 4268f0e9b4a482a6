package com.dravivan.android.mode

/**
 * The mode list's recorded scroll state, held by [ModeState.scrollState]; nothing reads a member
 * of it yet.
 */
class ScrollViewState
