/*
 * Declares the one method that injects dependencies into a ProfileFragment.
 */
package com.dravivan.android.profilehost.profile;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
