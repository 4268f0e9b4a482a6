/*
 * Creates WebViewStateHolder instances around a SavedStateHandle, taken from
 * savedStateHandleProvider each time get runs and forwarded to the constructor by newInstance.
 */
package com.dravivan.android.core.common.web;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebViewStateHolder_Factory implements Factory<WebViewStateHolder> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebViewStateHolder_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebViewStateHolder get() {
    // The handle is read on each call and never cached here, so each holder gets whatever handle
    // the provider yields at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static WebViewStateHolder_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebViewStateHolder_Factory(savedStateHandleProvider);
  }

  public static WebViewStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new WebViewStateHolder(savedStateHandle);
  }
}
