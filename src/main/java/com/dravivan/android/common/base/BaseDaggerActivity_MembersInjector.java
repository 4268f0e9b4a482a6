/*
 * Fills the injected members of a BaseDaggerActivity instance that already exists. The six
 * providers are stored at construction. injectMembers resolves each one and passes five of the
 * values to the static inject methods of BaseActivity_MembersInjector. It then sets the view model
 * factory through this class's own static helper. create returns the injector typed for the
 * caller's VM and VDB parameters.
 */
package com.dravivan.android.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDaggerActivity_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseDaggerActivity<VM, VDB>> {
  private final Provider<NetworkConnection> networkConnectionProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private final Provider<DebugMenuSensor> debugMenuSensorProvider;

  private final Provider<DynamicFontManager> dynamicFontManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDaggerActivity_MembersInjector(
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
      Provider<DebugMenuSensor> debugMenuSensorProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.networkConnectionProvider = networkConnectionProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.lorroviaFeedbackManagerProvider = lorroviaFeedbackManagerProvider;
    this.debugMenuSensorProvider = debugMenuSensorProvider;
    this.dynamicFontManagerProvider = dynamicFontManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // VM and VDB are inferred at the call site; nothing here checks the providers for null, so a
  // null provider fails only when injectMembers runs.
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseDaggerActivity<VM, VDB>> create(
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
      Provider<DebugMenuSensor> debugMenuSensorProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDaggerActivity_MembersInjector<VM, VDB>(networkConnectionProvider, authRepositoryProvider, lorroviaFeedbackManagerProvider, debugMenuSensorProvider, dynamicFontManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDaggerActivity<VM, VDB> instance) {
    // The five base-class fields are set first through the helpers of
    // BaseActivity_MembersInjector, and the view model factory is set last; each provider's get()
    // runs once per injection.
    BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
    BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuSensorProvider.get());
    BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
    // This goes through setViewModelFactory rather than a field write, so any logic in that setter
    // runs during injection.
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static, so code that already holds a ViewModelProvider.Factory can set it on an
  // activity without an injector that holds providers; it only calls the setter.
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectSetViewModelFactory(
      BaseDaggerActivity<VM, VDB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
