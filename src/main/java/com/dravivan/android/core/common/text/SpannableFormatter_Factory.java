/*
 * Builds SpannableFormatter objects for Dagger from a single Logger Provider. The constructor or
 * create() stores it, and each get() resolves it and passes the Logger to newInstance(), which
 * calls the SpannableFormatter constructor.
 */
package com.dravivan.android.core.common.text;

import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpannableFormatter_Factory implements Factory<SpannableFormatter> {
  private final Provider<Logger> loggerProvider;

  public SpannableFormatter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SpannableFormatter get() {
    return newInstance(loggerProvider.get());
  }

  public static SpannableFormatter_Factory create(Provider<Logger> loggerProvider) {
    return new SpannableFormatter_Factory(loggerProvider);
  }

  public static SpannableFormatter newInstance(Logger logger) {
    return new SpannableFormatter(logger);
  }
}
