/*
 * Fills two fields of a JourneyFragment from zm2 providers. injectMembers reads each provider once
 * per call, passing the view model factory to BaseFragment_MembersInjector and the dark theme
 * value to injectDarkThemeAvailable.
 */
package com.dravivan.android.profilehost.journey;

import androidx.lifecycle.l;

import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.utils.DeviceDarkThemeAvailable;

import unnamed.r02;
import unnamed.zm2;

public final class JourneyFragment_MembersInjector implements r02<JourneyFragment> {
  private final zm2<l.b> viewModelFactoryProvider;

  private final zm2<DeviceDarkThemeAvailable> darkThemeAvailableProvider;

  public JourneyFragment_MembersInjector(zm2<l.b> viewModelFactoryProvider,
      zm2<DeviceDarkThemeAvailable> darkThemeAvailableProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.darkThemeAvailableProvider = darkThemeAvailableProvider;
  }

  public static r02<JourneyFragment> create(
      zm2<l.b> viewModelFactoryProvider,
      zm2<DeviceDarkThemeAvailable> darkThemeAvailableProvider) {
    return new JourneyFragment_MembersInjector(viewModelFactoryProvider, darkThemeAvailableProvider);
  }

  @Override
  public void injectMembers(JourneyFragment instance) {
    // The base fragment's field is set before this class's own field, so base members are in place
    // first.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDarkThemeAvailable(instance, darkThemeAvailableProvider.get());
  }

  public static void injectDarkThemeAvailable(JourneyFragment instance,
      DeviceDarkThemeAvailable darkThemeAvailable) {
    // This is a direct field write, so darkThemeAvailable must stay visible to this package.
    instance.darkThemeAvailable = darkThemeAvailable;
  }
}
