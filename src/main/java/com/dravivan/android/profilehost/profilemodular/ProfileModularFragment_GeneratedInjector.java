/*
 * Declares the one method that injects dependencies into a ProfileModularFragment.
 */
package com.dravivan.android.profilehost.profilemodular;

public interface ProfileModularFragment_GeneratedInjector {
    void injectProfileModularFragment(ProfileModularFragment profileModularFragment);
}
