/*
 * Closed set of web screen states: content, or back, destroy, pause and resume signals.
 */
package com.dravivan.android.core.common.web

sealed interface WebviewViewState {
    object Content : WebviewViewState
    object OnBack : WebviewViewState
    object OnDestroy : WebviewViewState
    object OnPause : WebviewViewState
    object OnResume : WebviewViewState
}
