/*
 * Supplies OrgLookupStateHolder objects through the Provider interface; each get() builds a fresh
 * holder, while create() returns one shared factory set up on first use of InstanceHolder.
 */
package com.dravivan.android.auth.ui.sso.orglookup;

import javax.inject.Provider;

public final class OrgLookupStateHolder_Factory implements Provider<OrgLookupStateHolder> {
  @Override
  public OrgLookupStateHolder get() {
    return newInstance();
  }

  public static OrgLookupStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrgLookupStateHolder newInstance() {
    return new OrgLookupStateHolder();
  }

  public static final class InstanceHolder {
    static final OrgLookupStateHolder_Factory INSTANCE = new OrgLookupStateHolder_Factory();

    private InstanceHolder() {}
  }
}
