/*
 * Logs the outcome of a click-recording request: a debug line when any response arrives, and an
 * error-level line built from the throwable when the call fails. Nothing is retried.
 */
package com.pririmex.digital;

import android.util.Log;

import retrofit2.Response;

public final class ClickRecordCallback implements retrofit2.Callback {

  @Override
  public final void onResponse(retrofit2.Call call, Response response) {
    PririmexLogger.logDebug("Click recorded");
  }

  @Override
  public final void onFailure(retrofit2.Call call, Throwable throwable) {
    String message = ErrorMessages.Strings.formatError(throwable, new StringBuilder("Error recording click: "));
    PririmexLogLevel logLevel = PririmexLogger.logLevel;
    Log.e("Pririmex", message);
  }
}
