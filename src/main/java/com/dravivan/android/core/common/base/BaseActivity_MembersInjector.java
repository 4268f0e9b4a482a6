/*
 * Static setters, each of which assigns one dependency straight into a BaseActivity field, so the
 * fields need no setters of their own and must be visible within this package. Nothing here checks
 * for null: whatever the component passes is stored as it is.
 */
package com.dravivan.android.core.common.base;

import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.interfaces.auth.AuthNavigation;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.core.interfaces.main.MainNavigation;

/**
 * Writes BaseActivity's injected fields; the injectors of its subclasses call these before filling
 * their own fields.
 */
public final class BaseActivity_MembersInjector {

  /**
   * These are plain field writes, so calling a setter again replaces the earlier value.
   */
  public static void injectNetworkConnection(BaseActivity<?, ?> instance, NetworkConnection networkConnection) {
    instance.networkConnection = networkConnection;
  }

  public static void injectDynamicFontManager(BaseActivity<?, ?> instance, DynamicFontManager dynamicFontManager) {
    instance.dynamicFontManager = dynamicFontManager;
  }

  public static void injectExperimenterManager(BaseActivity<?, ?> instance, ExperimenterManager experimenterManager) {
    instance.experimenterManager = experimenterManager;
  }

  public static void injectAuthRepository(BaseActivity<?, ?> instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAuthNavigation(BaseActivity<?, ?> instance, AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }

  public static void injectMainNavigation(BaseActivity<?, ?> instance, MainNavigation mainNavigation) {
    instance.mainNavigation = mainNavigation;
  }

  /**
   * The DebugMenuManager lands in the field named debugMenuSensor, a name that differs from its
   * type.
   */
  public static void injectDebugMenuSensor(BaseActivity<?, ?> instance, DebugMenuManager debugMenuSensor) {
    instance.debugMenuSensor = debugMenuSensor;
  }

  /**
   * The class has only static members, and the private constructor stops anyone from creating
   * instances.
   */
  private BaseActivity_MembersInjector() {
  }
}
