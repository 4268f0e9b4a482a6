package unnamed;

import com.dravivan.android.referrals.workers.ReferralsBroadcastReceiver;

/**
 * InjectingBroadcastReceiver casts the result of BroadcastReceiverComponentManager.generatedComponent(context) to this type to inject a ReferralsBroadcastReceiver.
 */
public interface ReferralsBroadcastReceiver_GeneratedInjector {
  void injectReferralsBroadcastReceiver(ReferralsBroadcastReceiver referralsBroadcastReceiver);
}
