/*
 * Fills the injected fields of a ContentInfoActivity for Dagger, using nine providers.
 * injectMembers pulls one value from each provider. It first sets the seven fields inherited from
 * the base activity through BaseActivity_MembersInjector. It then sets the activity's own
 * drawerProvider and networkConfigurationRouter fields through the two static helpers. Values are
 * fetched at injection time, not when the injector is created, so each provider is asked once per
 * injected activity.
 */
package com.dravivan.android.contentinfo;

import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.utils.NetworkConfigurationRouter;
import com.dravivan.android.core.interfaces.auth.AuthNavigation;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.core.interfaces.main.MainNavigation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentInfoActivity_MembersInjector implements MembersInjector<ContentInfoActivity> {
    private final Provider<AuthNavigation> authNavigationProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    /**
     * Provider for the DebugMenuManager that injectMembers passes to injectDebugMenuSensor.
     */
    private final Provider<DebugMenuManager> debugMenuSensorProvider;

    private final Provider<DrawerProvider> drawerProvider;

    private final Provider<DynamicFontManager> dynamicFontManagerProvider;

    private final Provider<ExperimenterManager> experimenterManagerProvider;

    private final Provider<MainNavigation> mainNavigationProvider;

    private final Provider<NetworkConfigurationRouter> networkConfigurationRouterProvider;

    private final Provider<NetworkConnection> networkConnectionProvider;

    /**
     * Providers must be passed in this parameter order, which differs from the field declaration
     * order; create forwards its arguments the same way.
     */
    public ContentInfoActivity_MembersInjector(Provider<NetworkConnection> networkConnectionProvider,
            Provider<AuthRepository> authRepositoryProvider, Provider<AuthNavigation> authNavigationProvider,
            Provider<MainNavigation> mainNavigationProvider,
            Provider<DebugMenuManager> debugMenuSensorProvider, Provider<DynamicFontManager> dynamicFontManagerProvider,
            Provider<ExperimenterManager> experimenterManagerProvider, Provider<DrawerProvider> drawerProvider,
            Provider<NetworkConfigurationRouter> networkConfigurationRouterProvider) {
        this.networkConnectionProvider = networkConnectionProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.authNavigationProvider = authNavigationProvider;
        this.mainNavigationProvider = mainNavigationProvider;
        this.debugMenuSensorProvider = debugMenuSensorProvider;
        this.dynamicFontManagerProvider = dynamicFontManagerProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.drawerProvider = drawerProvider;
        this.networkConfigurationRouterProvider = networkConfigurationRouterProvider;
    }

    public static MembersInjector<ContentInfoActivity> create(Provider<NetworkConnection> networkConnectionProvider,
            Provider<AuthRepository> authRepositoryProvider, Provider<AuthNavigation> authNavigationProvider,
            Provider<MainNavigation> mainNavigationProvider,
            Provider<DebugMenuManager> debugMenuSensorProvider, Provider<DynamicFontManager> dynamicFontManagerProvider,
            Provider<ExperimenterManager> experimenterManagerProvider, Provider<DrawerProvider> drawerProvider,
            Provider<NetworkConfigurationRouter> networkConfigurationRouterProvider) {
        return new ContentInfoActivity_MembersInjector(networkConnectionProvider, authRepositoryProvider, authNavigationProvider, mainNavigationProvider, debugMenuSensorProvider, dynamicFontManagerProvider, experimenterManagerProvider, drawerProvider, networkConfigurationRouterProvider);
    }

    /**
     * Assigns the activity's drawerProvider field directly, so that field must stay visible to
     * this package.
     */
    public static void injectDrawerProvider(ContentInfoActivity contentInfoActivity,
            DrawerProvider drawerProvider) {
        contentInfoActivity.drawerProvider = drawerProvider;
    }

    /**
     * Assigns networkConfigurationRouter directly, with the same package-visibility requirement as
     * injectDrawerProvider.
     */
    public static void injectNetworkConfigurationRouter(ContentInfoActivity contentInfoActivity,
            NetworkConfigurationRouter networkConfigurationRouter) {
        contentInfoActivity.networkConfigurationRouter = networkConfigurationRouter;
    }

    @Override
    public void injectMembers(ContentInfoActivity contentInfoActivity) {
        BaseActivity_MembersInjector.injectNetworkConnection(contentInfoActivity, this.networkConnectionProvider.get());
        BaseActivity_MembersInjector.injectAuthRepository(contentInfoActivity, this.authRepositoryProvider.get());
        BaseActivity_MembersInjector.injectAuthNavigation(contentInfoActivity, this.authNavigationProvider.get());
        BaseActivity_MembersInjector.injectMainNavigation(contentInfoActivity, this.mainNavigationProvider.get());
        BaseActivity_MembersInjector.injectDebugMenuSensor(contentInfoActivity, this.debugMenuSensorProvider.get());
        BaseActivity_MembersInjector.injectDynamicFontManager(contentInfoActivity, this.dynamicFontManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimenterManager(contentInfoActivity, this.experimenterManagerProvider.get());
        injectDrawerProvider(contentInfoActivity, this.drawerProvider.get());
        injectNetworkConfigurationRouter(contentInfoActivity, this.networkConfigurationRouterProvider.get());
    }
}
