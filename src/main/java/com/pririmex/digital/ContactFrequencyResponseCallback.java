/*
 * Works like the tracker-holding contact frequency callback, but it reads the handler's own
 * progressTracker field each time. The tracker stopped is therefore whichever one the handler
 * holds when the callback runs.
 */
package com.pririmex.digital;

import android.util.Log;

import java.io.IOException;

import retrofit2.L;

public final class ContactFrequencyResponseCallback implements retrofit2.f {
  public final EvaluationHandler manager;

  public ContactFrequencyResponseCallback(EvaluationHandler manager) {
    this.manager = manager;
  }

  @Override
  public final void onResponse(retrofit2.c call, L response) {
    manager.handleContactFrequency((ContactFrequencyResponse) response.b, manager.progressTracker);
  }

  @Override
  public final void onFailure(retrofit2.c call, Throwable t) {
    // IOExceptions, which are network-level failures, skip the handler and are only logged below.
    if (!(t instanceof IOException))
      manager.handleError("Unexpected response getting contact frequency response", t);

    manager.progressTracker.stop();
    PririmexLogLevel logLevel = PririmexLogger.logLevel;
    Log.e("Pririmex", "Unexpected response getting contact frequency response");
    PririmexLogger.logException(t);
  }
}
