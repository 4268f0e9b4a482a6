package app.client.core.data.di;

import android.app.Application;

import javax.inject.Provider;

/**
 * The application module's provision: the application the v2 component was made for.
 */
public final class AppModuleProvider {
    private AppModuleProvider() {
    }

    public static Application provide(Provider<Application> appModule) {
        Application application = appModule.get();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return application;
    }
}
