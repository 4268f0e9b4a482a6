/*
 * Hands a contact frequency response body to the handler, along with the progress tracker given at
 * construction. On failure it stops that tracker and logs the error and the exception. Only non-IO
 * failures also go to the handler's error path, so network errors are logged but not reported.
 */
package com.pririmex.digital;

import android.util.Log;

import java.io.IOException;

import retrofit2.L;

public final class ContactFrequencyCallback implements retrofit2.f {
  public final EvaluationHandler manager;
  public final LoadingTracker progressTracker;

  public ContactFrequencyCallback(EvaluationHandler manager, LoadingTracker progressTracker) {
    this.manager = manager;
    this.progressTracker = progressTracker;
  }

  @Override
  public final void onResponse(retrofit2.c call, L response) {
    // The body is cast and passed on without a null check.
    manager.handleContactFrequency((ContactFrequencyResponse) response.b, progressTracker);
  }

  @Override
  public final void onFailure(retrofit2.c call, Throwable t) {
    if (!(t instanceof IOException))
      manager.handleError("Unexpected response getting contact frequency response", t);

    progressTracker.stop();
    PririmexLogLevel logLevel = PririmexLogger.logLevel;
    Log.e("Pririmex", "Unexpected response getting contact frequency response");
    PririmexLogger.logException(t);
  }
}
