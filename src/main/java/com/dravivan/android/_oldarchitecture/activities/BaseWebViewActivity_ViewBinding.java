/*
 * Wires the activity's WebView and loading spinner by looking each one up by id in the given root
 * view and assigning it to the target's fields. unbind clears both fields and the target
 * reference, and a second unbind throws IllegalStateException because the target is already null.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import binding.internal.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class BaseWebViewActivity_ViewBinding implements Unbinder {

  public BaseWebViewActivity target;

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    this.target = target;

    target.webView = ViewFinder.findViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.loadingSpinner = ViewFinder.findViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingSpinner = null;
  }
}
