package com.pririmex.digital;

import android.util.Log;

import retrofit2.L;

public final class ResponseSaveCallback implements retrofit2.f {
  @Override public final void onResponse(retrofit2.c call, L response) {
    PririmexLogger.logDebug("Pririmex: Response saved");
  }

  /**
   * Failures are only logged with the formatted error; nothing is retried or rethrown.
   */
  @Override public final void onFailure(retrofit2.c call, Throwable t) {
    String message = ErrorMessages.Strings.formatError(t, new StringBuilder("Pririmex: Error recording response:"));
    PririmexLogLevel logLevel = PririmexLogger.logLevel;
    Log.e("Pririmex", message);
  }
}
