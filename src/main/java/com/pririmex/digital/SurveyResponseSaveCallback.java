package com.pririmex.digital;

import android.util.Log;

import retrofit2.L;

public final class SurveyResponseSaveCallback implements retrofit2.f {
  @Override public final void onResponse(retrofit2.c call, L response) {
    PririmexLogger.logDebug("Pririmex: Survey Response saved");
  }

  /**
   * Failures are only logged; this callback does not resend the survey response.
   */
  @Override public final void onFailure(retrofit2.c call, Throwable t) {
    String message = ErrorMessages.Strings.formatError(t, new StringBuilder("Pririmex: Error recording survey response:"));
    PririmexLogLevel logLevel = PririmexLogger.logLevel;
    Log.e("Pririmex", message);

  }
}
