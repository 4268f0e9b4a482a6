/*
 * Supplies NoContentResponseHandler objects, which take no dependencies. create hands back one
 * shared factory from InstanceHolder, whose field is set when that holder class is first loaded,
 * yet get() still builds a new handler on every call.
 */
package com.dravivan.android.common.networking;

import javax.inject.Provider;

public final class NoContentResponseHandler_Factory implements Provider<NoContentResponseHandler> {
  @Override
  public NoContentResponseHandler get() {
    return newInstance();
  }

  public static NoContentResponseHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoContentResponseHandler newInstance() {
    return new NoContentResponseHandler();
  }

  public static final class InstanceHolder {
    private static final NoContentResponseHandler_Factory INSTANCE = new NoContentResponseHandler_Factory();

    private InstanceHolder() {}
  }
}
