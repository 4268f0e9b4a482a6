/*
 * Exposes onFetchDataError as a (Throwable) -> Unit handler bound to this view model.
 */
package com.dravivan.android.splash

internal fun SplashViewModel.fetchDataErrorHandler(): (Throwable) -> Unit = this::onFetchDataError
