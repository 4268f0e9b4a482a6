/*
 * Logs the outcome of saving a survey response: a debug message when any response arrives, and an
 * error-level line formatted from the throwable when the call fails.
 */
package com.pririmex.digital;

import android.util.Log;

import retrofit2.Response;

public final class SurveyResponseSaveCallback implements retrofit2.Callback {
  @Override public final void onResponse(retrofit2.Call call, Response response) {
    PririmexLogger.logDebug("Pririmex: Survey Response saved");
  }

  @Override public final void onFailure(retrofit2.Call call, Throwable t) {
    // The failure is only logged, and nothing is retried or passed on.
    String message = ErrorMessages.Strings.formatError(t, new StringBuilder("Pririmex: Error recording survey response:"));
    PririmexLogLevel logLevel = PririmexLogger.logLevel;
    Log.e("Pririmex", message);

  }
}
