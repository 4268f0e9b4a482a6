/*
 * Gives the component a ResponseToEntityMapper from LayoutDaggerModule in two ways. One is a
 * Factory instance made by create around the module, whose get asks the module on each call. The
 * other is the static method, which calls the module directly.
 */
package com.dravivan.android.common.layoutservice;

import com.dravivan.android.common.layoutservice.mappers.ResponseToEntityMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the layout response mapper by asking LayoutDaggerModule; a new mapper per call.
 */
public final class LayoutDaggerModule_ProvideResponseToEntityMapperFactory implements Factory<ResponseToEntityMapper> {
  private final LayoutDaggerModule module;

  public LayoutDaggerModule_ProvideResponseToEntityMapperFactory(LayoutDaggerModule module) {
    this.module = module;
  }

  @Override
  public ResponseToEntityMapper get() {
    return provideResponseToEntityMapper(module);
  }

  public static LayoutDaggerModule_ProvideResponseToEntityMapperFactory create(LayoutDaggerModule module) {
    return new LayoutDaggerModule_ProvideResponseToEntityMapperFactory(module);
  }

  /**
   * Throws if the module's provider returns null, so a null mapper never enters the graph.
   */
  public static ResponseToEntityMapper provideResponseToEntityMapper(LayoutDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseToEntityMapper());
  }
}
