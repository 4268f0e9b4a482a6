/*
 * Each get call fetches the application, user repository, language code and flavor provider from
 * their own providers, then delegates to the static provideTorteMexTracer. That method rejects a
 * null result from the module. Nothing is cached here, so repeated get calls invoke the module
 * method again.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.FlavorProvider;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.Tracer;

/**
 * Supplies a Tracer by handing the application, user repository, language code and flavor provider
 * to TrackingModule.provideTorteMexTracer.
 */
public final class TrackingModule_ProvideTorteMexTracerFactory implements Factory<Tracer> {
    private final TrackingModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Typed only as Provider<String>, so whatever String the component binds to this parameter is
     * passed through unchanged as the language code.
     */
    private final Provider<String> languageCodeProvider;

    private final Provider<FlavorProvider> flavorProvider;

    public TrackingModule_ProvideTorteMexTracerFactory(TrackingModule module,
          Provider<Application> applicationProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<String> languageCodeProvider,
          Provider<FlavorProvider> flavorProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.languageCodeProvider = languageCodeProvider;
        this.flavorProvider = flavorProvider;
    }

    public static TrackingModule_ProvideTorteMexTracerFactory create(TrackingModule module,
          Provider<Application> applicationProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<String> languageCodeProvider,
          Provider<FlavorProvider> flavorProvider) {
        return new TrackingModule_ProvideTorteMexTracerFactory(module, applicationProvider, userRepositoryProvider, languageCodeProvider, flavorProvider);
    }

    /**
     * Callers that already hold all four values can use this static method to skip the providers
     * entirely.
     */
    public static Tracer provideTorteMexTracer(TrackingModule instance, Application application,
          UserRepository userRepository, String languageCode, FlavorProvider flavorProvider) {
        Tracer tracer = instance.provideTorteMexTracer(application, userRepository, languageCode, flavorProvider);
        // Turns a null from the module into a NullPointerException with this message at provision
        // time.
        Objects.requireNonNull(tracer, "Cannot return null from a non-@Nullable @Provides method");
        return tracer;
    }

    @Override
    public Tracer get() {
        // The providers are read in the order application, user repository, language code, then
        // flavor. That order matches the module method's parameter list, which must stay in step
        // with it.
        return provideTorteMexTracer(module, applicationProvider.get(), userRepositoryProvider.get(), languageCodeProvider.get(), flavorProvider.get());
    }
}
