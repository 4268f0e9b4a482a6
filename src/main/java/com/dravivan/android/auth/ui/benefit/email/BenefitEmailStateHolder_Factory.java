/*
 * Creates BenefitEmailStateHolder instances, which need no dependencies. create returns one shared
 * factory from InstanceHolder, and each get or newInstance call constructs a new state holder.
 */
package com.dravivan.android.auth.ui.benefit.email;

import javax.inject.Provider;

public final class BenefitEmailStateHolder_Factory implements Provider {
  @Override
  public BenefitEmailStateHolder get() {
    return newInstance();
  }

  public static BenefitEmailStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitEmailStateHolder newInstance() {
    return new BenefitEmailStateHolder();
  }

  public static final class InstanceHolder {
    static final BenefitEmailStateHolder_Factory INSTANCE = new BenefitEmailStateHolder_Factory();

    private InstanceHolder() {
    }
  }
}
