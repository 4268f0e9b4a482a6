package com.dravivan.android.referrals.workers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import javax.inject.Inject
import unnamed.InjectingBroadcastReceiver

/**
 * Broadcast receiver which listens for android share intents when referral share is initiated.
 * On receiving the intent, it records that the referral link was shared.
 */
class ReferralsBroadcastReceiver : InjectingBroadcastReceiver() {
    @Inject lateinit var prefsDataSource: SharedPrefsDataSource

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        // EXTRA_CHOSEN_COMPONENT is read only on Android M and later, and is null when the intent
        // has no extras.
        val appName = if (BuildVersionValidator.isMOrAfter()) {
            intent.extras?.getParcelable<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName
        } else {
            "not received"
        }
        println("Referral link shared with app $appName")
        // The flag is set on every broadcast, whichever app was chosen or when none was reported.
        prefsDataSource.write(Preferences.ReferralsLinkShared, true)
    }
}
