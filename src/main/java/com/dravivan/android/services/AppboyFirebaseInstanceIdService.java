/*
 * Requests a value from FirebaseInstanceId using the firebase_sender_id string resource and the
 * scope "FCM", then passes it to com.appboy.a_2 for the application context; any exception is
 * dropped silently.
 */
package com.dravivan.android.services;

import com.dravivan.android.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class AppboyFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public final void a() {
        try {
            String token = FirebaseInstanceId.a().a(getResources().getString(R.string.firebase_sender_id), "FCM");
            com.appboy.a_2.a(getApplicationContext()).b(token);
        } catch(Exception e) {
        }
    }
}
