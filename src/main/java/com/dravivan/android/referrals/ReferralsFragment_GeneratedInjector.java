package com.dravivan.android.referrals;

/**
 * Single entry point for injecting the fields of a ReferralsFragment instance.
 */
public interface ReferralsFragment_GeneratedInjector {
    void injectReferralsFragment(ReferralsFragment referralsFragment);
}
