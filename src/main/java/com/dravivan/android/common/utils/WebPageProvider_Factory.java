/*
 * Makes WebPageProvider instances that depend on a UserLanguageRepository. get() fetches the
 * repository from the stored Provider each time and passes it to newInstance. create and the
 * constructor are interchangeable, and newInstance lets a caller skip the Provider when the
 * repository is already available.
 */
package com.dravivan.android.common.utils;

import com.dravivan.android.core.common.user.UserLanguageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebPageProvider_Factory implements Factory {
    private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

    public WebPageProvider_Factory(Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
        this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    }

    @Override
    public WebPageProvider get() {
        return newInstance(userLanguageRepositoryProvider.get());
    }

    public static WebPageProvider_Factory create(
            Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
        return new WebPageProvider_Factory(userLanguageRepositoryProvider);
    }

    public static WebPageProvider newInstance(UserLanguageRepository userLanguageRepository) {
        return new WebPageProvider(userLanguageRepository);
    }
}
