package com.dravivan.android.forceupgrade;

/**
 * Supplies the dependencies of the given ForceUpgradeFragment.
 */
public interface ForceUpgradeFragment_GeneratedInjector {
  void injectForceUpgradeFragment(ForceUpgradeFragment forceUpgradeFragment);
}
