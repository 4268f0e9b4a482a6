/*
 * Supplies ChallengeMapper objects without dependencies. create always returns the one factory
 * held in InstanceHolder, while each get() builds a new mapper through newInstance.
 */
package com.dravivan.android.mode.modules.challenge.data.models.room;

import dagger.internal.Factory;

public final class ChallengeMapper_Factory implements Factory {
  @Override
  public ChallengeMapper get() {
    return newInstance();
  }

  public static ChallengeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeMapper newInstance() {
    return new ChallengeMapper();
  }

  public static final class InstanceHolder {
    private static final ChallengeMapper_Factory INSTANCE = new ChallengeMapper_Factory();

    private InstanceHolder() {}
  }
}
