/*
 * Declares the single call that injects OrgLookupFragment's dependencies.
 */
package com.dravivan.android.auth.ui.sso.orglookup;

public interface OrgLookupFragment_GeneratedInjector {
  void injectOrgLookupFragment(OrgLookupFragment orgLookupFragment);
}
