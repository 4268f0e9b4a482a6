/*
 * Declares one method through which an implementer supplies a BuddiesFragment's dependencies.
 */
package com.dravivan.android.profilehost.buddies;

public interface BuddiesFragment_GeneratedInjector {
  void injectBuddiesFragment(BuddiesFragment buddiesFragment);
}
