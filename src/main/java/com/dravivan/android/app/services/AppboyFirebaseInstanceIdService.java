package com.dravivan.android.app.services;

import android.util.Log;

import com.appboy.Appboy;
import com.dravivan.android.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class AppboyFirebaseInstanceIdService extends FirebaseInstanceIdService
{

  @Override
  public final void onTokenRefresh()
  {
    // One catch covers both the token request and the Appboy call, so no failure escapes
    // onTokenRefresh.
    try
    {
      // request an FCM token for the configured sender id and hand it to Appboy
      String token = FirebaseInstanceId.getInstance().getToken(getResources().getString(R.string.firebase_sender_id),
          "FCM");
      Appboy.getInstance(getApplicationContext()).registerAppboyPushMessages(token);
    }
    catch (Exception ex)
    {
      // registration failures are logged
      Log.e(AppboyFirebaseInstanceIdService.class.getSimpleName(), "Failed to register for Appboy push messages", ex);
    }
  }

}
