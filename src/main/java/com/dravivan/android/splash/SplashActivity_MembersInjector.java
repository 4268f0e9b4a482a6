/*
 * Fills a SplashActivity's injected fields from nine providers. injectMembers first sets the seven
 * dependencies handled by BaseActivity_MembersInjector, then the two SplashActivity fields through
 * the static inject methods here, which write those fields directly. Each provider is asked for a
 * value once per injectMembers call, so injecting the same activity twice resolves every
 * dependency again.
 */
package com.dravivan.android.splash;

import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.interfaces.auth.AuthNavigation;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.core.interfaces.main.MainNavigation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<AuthNavigation> authNavigationProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    /**
     * Named for a sensor but typed DebugMenuManager; its value goes to
     * BaseActivity_MembersInjector.injectDebugMenuSensor.
     */
    private final Provider<DebugMenuManager> debugMenuSensorProvider;
    private final Provider<DynamicFontManager> dynamicFontManagerProvider;
    private final Provider<ExperimenterManager> experimenterManagerProvider;
    private final Provider<MainNavigation> mainNavigationProvider;
    private final Provider<MParticleAttributionListener> mParticleListenerProvider;
    private final Provider<NetworkConnection> networkConnectionProvider;
    private final Provider<GooglePlayServicesManager> playServicesManagerProvider;

    /**
     * Parameter order puts the base-class dependencies first, then the play services manager and
     * the attribution listener. No provider is resolved here; resolution waits for injectMembers.
     */
    public SplashActivity_MembersInjector(Provider<NetworkConnection> networkConnectionProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AuthNavigation> authNavigationProvider, Provider<MainNavigation> mainNavigationProvider, Provider<DebugMenuManager> debugMenuSensorProvider, Provider<DynamicFontManager> dynamicFontManagerProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<GooglePlayServicesManager> playServicesManagerProvider, Provider<MParticleAttributionListener> mParticleListenerProvider) {
        this.networkConnectionProvider = networkConnectionProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.authNavigationProvider = authNavigationProvider;
        this.mainNavigationProvider = mainNavigationProvider;
        this.debugMenuSensorProvider = debugMenuSensorProvider;
        this.dynamicFontManagerProvider = dynamicFontManagerProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.playServicesManagerProvider = playServicesManagerProvider;
        this.mParticleListenerProvider = mParticleListenerProvider;
    }

    /**
     * Returns the injector typed as MembersInjector<SplashActivity>, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<SplashActivity> create(Provider<NetworkConnection> networkConnectionProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AuthNavigation> authNavigationProvider, Provider<MainNavigation> mainNavigationProvider, Provider<DebugMenuManager> debugMenuSensorProvider, Provider<DynamicFontManager> dynamicFontManagerProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<GooglePlayServicesManager> playServicesManagerProvider, Provider<MParticleAttributionListener> mParticleListenerProvider) {
        return new SplashActivity_MembersInjector(networkConnectionProvider, authRepositoryProvider, authNavigationProvider, mainNavigationProvider, debugMenuSensorProvider, dynamicFontManagerProvider, experimenterManagerProvider, playServicesManagerProvider, mParticleListenerProvider);
    }

    /**
     * Writes SplashActivity.mParticleListener directly, without a null check; because it is
     * static, code that already holds a listener can set the field without any provider.
     */
    public static void injectMParticleListener(SplashActivity splashActivity, MParticleAttributionListener mParticleAttributionListener) {
        splashActivity.mParticleListener = mParticleAttributionListener;
    }

    /**
     * Same direct, unchecked write, for the playServicesManager field.
     */
    public static void injectPlayServicesManager(SplashActivity splashActivity, GooglePlayServicesManager googlePlayServicesManager) {
        splashActivity.playServicesManager = googlePlayServicesManager;
    }

    @Override
    public void injectMembers(SplashActivity splashActivity) {
        // Base-class fields are set before SplashActivity's own, and each provider's get() runs in
        // this order, so a provider that throws leaves every later field unset.
        BaseActivity_MembersInjector.injectNetworkConnection(splashActivity, this.networkConnectionProvider.get());
        BaseActivity_MembersInjector.injectAuthRepository(splashActivity, this.authRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAuthNavigation(splashActivity, this.authNavigationProvider.get());
        BaseActivity_MembersInjector.injectMainNavigation(splashActivity, this.mainNavigationProvider.get());
        BaseActivity_MembersInjector.injectDebugMenuSensor(splashActivity, this.debugMenuSensorProvider.get());
        BaseActivity_MembersInjector.injectDynamicFontManager(splashActivity, this.dynamicFontManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimenterManager(splashActivity, this.experimenterManagerProvider.get());
        // These last two are the only fields that go through this class's own static methods.
        injectPlayServicesManager(splashActivity, this.playServicesManagerProvider.get());
        injectMParticleListener(splashActivity, this.mParticleListenerProvider.get());
    }
}
