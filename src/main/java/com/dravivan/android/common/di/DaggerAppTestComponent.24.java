package com.dravivan.android.common.di;

import android.app.Application;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.debug.DebugMenuManager;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.main.MainComponent;
import com.dravivan.android.main.MainComponentModule;
import dagger.internal.Preconditions;
import java.util.Objects;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<NetworkConnection> networkConnectionProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private Provider<DebugMenuManager> debugMenuManagerProvider;

  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private final Application application;

  public static final class Builder implements AppTestComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // A null argument is rejected here with NullPointerException, so the check in build() only
      // catches a missing call.
      this.application = Objects.requireNonNull(application);
      return this;
    }

    @Override
    public AppTestComponent build() {
      // Throws IllegalStateException when application() was never called, so a component cannot be
      // built without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build gets fresh module instances; the Application is the only input the caller
      // supplies.
      return new DaggerAppTestComponent(new AppModule(), new TrackingModule(), new FakeMParticleFirerModule(), new AuthenticationLibraryModule(), new ExperimenterModule(), new NetworkModule(), new DatabaseModule(), new SubscriptionModule(), new LayoutDaggerModule(), new UserDaggerModule(), new ApiDaggerModule(), new ExperimenterDatabaseModule(), new MobileServicesModule(), application);
    }
  }

  public final class MainComponentImpl implements MainComponent {
    /**
     * Providers must be set up here, before any inject call reads them.
     */
    private MainComponentImpl(MainComponentModule module) {
      initialize(module);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Each get() runs once per injection, so the activity receives whatever instance its provider
     * hands out at that moment.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }
  }
}
