/*
 * Sets a BaseFragment's viewModelFactory field: injectMembers takes a factory from the stored
 * provider and hands it to the static injectViewModelFactory, which callers that already hold a
 * factory can use directly.
 */
package com.dravivan.android.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import unnamed.MembersInjector;
import unnamed.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, VDB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseFragment<VM, VDB>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<VM, VDB>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, VDB> instance) {
    // The provider is asked once per injectMembers call, so each injected fragment gets whatever
    // that provider returns for that call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectViewModelFactory(
      BaseFragment<VM, VDB> instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field assignment, so injecting the same fragment again replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
