/*
 * Completes an intercept load. It stops the progress tracker and, when a body arrives, stores it
 * on the handler and marks it loaded. If the intercept has a definition, that definition gets the
 * handler's survey base URL, and the pending initialization callback is run once with a success
 * result. On failure the tracker is stopped and the error is logged.
 */
package com.pririmex.digital;

import android.util.Log;

import java.io.IOException;

import retrofit2.L;

public final class InterceptLoadCallback implements retrofit2.f {
  public final EvaluationHandler manager;
  public final LoadingTracker progressTracker;

  public InterceptLoadCallback(EvaluationHandler manager, LoadingTracker progressTracker) {
    this.manager = manager;
    this.progressTracker = progressTracker;
  }

  @Override
  public final void onResponse(retrofit2.c call, L response) {
    progressTracker.stop();

    // With a null body, intercept and interceptLoaded stay unchanged and the initialization
    // callback stays pending.
    if (response.b == null)
      return;
    manager.intercept = (Intercept) response.b;
    manager.interceptLoaded = true;

    if (manager.intercept.getInterceptDefinition() != null) {
      manager.intercept.getInterceptDefinition().setSurveyBaseUrl(manager.surveyBaseUrl);

      InitializationResult status = new InitializationResult(true, "Pririmex: Intercept has been loaded");
      // The initialization callback is run once and then cleared
      ClientCallbackUtils callbackUtils = manager.callbackUtils;
      IPririmexInitializationCallback callback = callbackUtils.initializationCallback;
      if (callback != null) {
        callback.run(status);
        callbackUtils.initializationCallback = null;
      }
    }
  }

  @Override
  public final void onFailure(retrofit2.c call, Throwable t) {
    // A non-IO failure reaches the handler twice: once here with a message and once through
    // handleError(t) at the end.
    if (!(t instanceof IOException))
      manager.handleError("Error calling getInterceptDefinition", t);

    progressTracker.stop();
    PririmexLogLevel logLevel = PririmexLogger.logLevel;
    Log.e("Pririmex", "Unexpected response getting intercept");
    PririmexLogger.logException(t);
    manager.handleError(t);
  }
}
