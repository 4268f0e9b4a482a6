/*
 * Injects the view model factory into a BaseDialogFragment by writing its viewModelFactory field
 * directly, not through a setter, so that field must stay non-private and reachable from this
 * package.
 */
package com.dravivan.android.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<VM, VDB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseDialogFragment<VM, VDB>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDialogFragment_MembersInjector<VM, VDB>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<VM, VDB> instance) {
    // The provider is asked on every injection, so injecting the same dialog again replaces its
    // factory with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectViewModelFactory(
      BaseDialogFragment<VM, VDB> instance, ViewModelProvider.Factory viewModelFactory) {
    // There is no null check: a null factory from the caller is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
