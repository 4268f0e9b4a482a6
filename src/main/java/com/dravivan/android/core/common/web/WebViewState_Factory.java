/*
 * Builds a WebViewState from a SavedStateHandle. get() takes the handle from the injected provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.dravivan.android.core.common.web;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.common.web.WebViewState;

import javax.inject.Provider;

public final class WebViewState_Factory implements Provider<WebViewState> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebViewState_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebViewState get() {
    // Every call makes a new WebViewState from whatever handle the provider gives at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static WebViewState_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebViewState_Factory(savedStateHandleProvider);
  }

  /**
   * Skips the Provider step; the caller supplies the handle directly.
   */
  public static WebViewState newInstance(SavedStateHandle savedStateHandle) {
    return new WebViewState(savedStateHandle);
  }
}
