/*
 * Sets the view model factory on a BaseDaggerFragment after the fragment exists. The one stored
 * provider is resolved on each injectMembers call, and the result is passed to the fragment's
 * setViewModelFactory through a static helper.
 */
package com.dravivan.android.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
    }
)
public final class BaseDaggerFragment_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseDaggerFragment<VM, VDB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDaggerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseDaggerFragment<VM, VDB>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDaggerFragment_MembersInjector<VM, VDB>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDaggerFragment<VM, VDB> instance) {
    // Each injection pulls a value from the provider again; whether it is the same factory every
    // time depends on the provider's scope.
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Callable directly with a factory already in hand; it does nothing beyond calling the setter.
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectSetViewModelFactory(
      BaseDaggerFragment<VM, VDB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
