/*
 * Exposes the EntityToRequestMapper binding of UserDaggerModule to Dagger. Each get() calls
 * provideEntityToRequestMapper on the held module and null-checks the result before returning it.
 */
package com.dravivan.android.core.common.user;

import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDaggerModule_ProvideEntityToRequestMapperFactory implements Factory {
  /**
   * The same module object serves every get() call, so any state it holds is shared by all the
   * mappers it produces.
   */
  private final UserDaggerModule module;

  public UserDaggerModule_ProvideEntityToRequestMapperFactory(UserDaggerModule module) {
    this.module = module;
  }

  @Override
  public EntityToRequestMapper get() {
    return provideEntityToRequestMapper(module);
  }

  public static UserDaggerModule_ProvideEntityToRequestMapperFactory create(UserDaggerModule module) {
    return new UserDaggerModule_ProvideEntityToRequestMapperFactory(module);
  }

  public static EntityToRequestMapper provideEntityToRequestMapper(UserDaggerModule instance) {
    EntityToRequestMapper entityToRequestMapper = instance.provideEntityToRequestMapper();
    // Throws NullPointerException when the module returns null, so the failure shows at injection
    // time rather than later, where the mapper is used.
    Preconditions.checkNotNullFromProvides(entityToRequestMapper);
    return entityToRequestMapper;
  }
}
