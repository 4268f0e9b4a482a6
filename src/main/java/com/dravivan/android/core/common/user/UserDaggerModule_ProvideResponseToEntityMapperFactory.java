/*
 * Exposes the ResponseToEntityMapper binding of UserDaggerModule to Dagger. get() and the static
 * provideResponseToEntityMapper both end in one call to the module, followed by a null check.
 */
package com.dravivan.android.core.common.user;

import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDaggerModule_ProvideResponseToEntityMapperFactory implements Factory {
  /**
   * This one module instance is reused for every call, so the module decides whether callers get a
   * fresh mapper or a shared one.
   */
  private final UserDaggerModule module;

  public UserDaggerModule_ProvideResponseToEntityMapperFactory(UserDaggerModule module) {
    this.module = module;
  }

  @Override
  public ResponseToEntityMapper get() {
    return provideResponseToEntityMapper(module);
  }

  public static UserDaggerModule_ProvideResponseToEntityMapperFactory create(UserDaggerModule module) {
    return new UserDaggerModule_ProvideResponseToEntityMapperFactory(module);
  }

  public static ResponseToEntityMapper provideResponseToEntityMapper(UserDaggerModule instance) {
    ResponseToEntityMapper responseToEntityMapper = instance.provideResponseToEntityMapper();
    // A null from the module becomes a NullPointerException here, before any caller receives the
    // mapper.
    Preconditions.checkNotNullFromProvides(responseToEntityMapper);
    return responseToEntityMapper;
  }
}
