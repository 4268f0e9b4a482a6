/*
 * Passes each received broadcast, with the same context and intent, to up to three tracking
 * receivers in turn, each as a new instance.
 */
package com.dravivan.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravivan.android.trackers.Kochava.KochavaTracker;
import com.google.ads.conversiontracking.InstallReceiver;
import com.kochava.android.tracker.ReferralCapture;
import com.localytics.android.ReferralReceiver;

 public class MasterReferrerReceiver extends BroadcastReceiver
 {
	 @Override
	 public void onReceive(Context context, Intent intent)
	 {
		 // The first receiver runs only while the tracker's static flag is on; the other two
		 // always run, in this order.
		 if(KochavaTracker.enableKochava) {
			 ReferralCapture kdf = new ReferralCapture();
			 kdf.onReceive(context, intent); // for Kochava
		 }
		 InstallReceiver grf = new InstallReceiver();
		 grf.onReceive(context, intent); // for Google Adwords
		 ReferralReceiver lrf = new ReferralReceiver();
		 lrf.onReceive(context, intent); //for Localytics
    }
}
