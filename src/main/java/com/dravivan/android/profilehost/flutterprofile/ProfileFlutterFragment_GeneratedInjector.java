/*
 * Injection hook that Hilt_ProfileFlutterFragment.inject casts its component to and calls.
 */
package com.dravivan.android.profilehost.flutterprofile;

public interface ProfileFlutterFragment_GeneratedInjector {
    void injectProfileFlutterFragment(ProfileFlutterFragment profileFlutterFragment);
}
