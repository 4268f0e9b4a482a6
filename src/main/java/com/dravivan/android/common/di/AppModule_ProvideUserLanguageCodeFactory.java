/*
 * Supplies the user's language code as a String for Dagger injection: get() takes a repository
 * from its provider, passes it to AppModule.provideUserLanguageCode, and rejects a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_ProvideUserLanguageCodeFactory implements Factory {
    private final AppModule module;
    private final Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

    public AppModule_ProvideUserLanguageCodeFactory(
            AppModule module,
            Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider) {
        this.module = module;
        this.languagePreferenceRepositoryProvider = languagePreferenceRepositoryProvider;
    }

    @Override
    public String get() {
        // The repository provider is asked on every call, so whether callers share a repository
        // instance depends on how that provider is scoped.
        return provideUserLanguageCode(module, languagePreferenceRepositoryProvider.get());
    }

    public static AppModule_ProvideUserLanguageCodeFactory create(
            AppModule module,
            Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider) {
        return new AppModule_ProvideUserLanguageCodeFactory(module, languagePreferenceRepositoryProvider);
    }

    public static String provideUserLanguageCode(AppModule instance, LanguagePreferenceRepository languagePreferenceRepository) {
        String languageCode = instance.provideUserLanguageCode(languagePreferenceRepository);
        // Throws if the module returns null, so injected language codes are never null.
        Preconditions.checkNotNullFromProvides(languageCode);
        return languageCode;
    }
}
