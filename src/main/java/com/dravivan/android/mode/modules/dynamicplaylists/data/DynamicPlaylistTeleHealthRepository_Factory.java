/*
 * Makes DynamicPlaylistTeleHealthRepository objects, which need no dependencies. create() hands
 * out one shared factory, and each get() builds a new repository.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data;

import javax.inject.Provider;

public final class DynamicPlaylistTeleHealthRepository_Factory implements Provider<DynamicPlaylistTeleHealthRepository> {
  @Override
  public DynamicPlaylistTeleHealthRepository get() {
    return newInstance();
  }

  public static DynamicPlaylistTeleHealthRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicPlaylistTeleHealthRepository newInstance() {
    return new DynamicPlaylistTeleHealthRepository();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this single instance once, when InstanceHolder is first loaded by create().
     */
    private static final DynamicPlaylistTeleHealthRepository_Factory INSTANCE = new DynamicPlaylistTeleHealthRepository_Factory();

    private InstanceHolder() {}
  }
}
