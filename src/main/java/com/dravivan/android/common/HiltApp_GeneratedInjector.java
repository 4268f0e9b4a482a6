/*
 * Declares the single callback that injects dependencies into a HiltApp instance.
 */
package com.dravivan.android.common;

public interface HiltApp_GeneratedInjector {
  void injectHiltApp(HiltApp hiltApp);
}
