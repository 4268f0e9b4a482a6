package com.dravivan.android.ui.feature.homescreen.modules;

/**
 * The host of the referral module (written from its callers: the module holder keeps it, and the
 * holder's binding hands the invite taps to the home screen's presenter through it; no member of it
 * is called).
 */
public interface ReferralListener {
}
