/*
 * Builds EdhsUiMapper objects from three javax.inject providers. get reads a content tile mapper,
 * a user repository and a string provider, then passes them to newInstance, which calls the
 * EdhsUiMapper constructor. No instance is cached, so each get creates a new mapper.
 */
package com.dravivan.android.mode.modules.edhs.data.mapper;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.user.UserRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so the EdhsUiMapper return type of get is visible only through
 * this class type.
 */
public final class EdhsUiMapper_Factory implements Provider {
    private final Provider<ContentTileMapper> contentTileMapperProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<StringProvider> stringProvider;

    public EdhsUiMapper_Factory(Provider<ContentTileMapper> contentTileMapperProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<StringProvider> stringProvider) {
        this.contentTileMapperProvider = contentTileMapperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    public static EdhsUiMapper_Factory create(Provider<ContentTileMapper> contentTileMapperProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<StringProvider> stringProvider) {
        return new EdhsUiMapper_Factory(contentTileMapperProvider, userRepositoryProvider, stringProvider);
    }

    public static EdhsUiMapper newInstance(ContentTileMapper contentTileMapper, UserRepository userRepository,
            StringProvider stringProvider) {
        // Lets callers that already hold the three values build a mapper without providers; the
        // arguments go to the constructor unchecked.
        return new EdhsUiMapper(contentTileMapper, userRepository, stringProvider);
    }

    @Override
    public EdhsUiMapper get() {
        // Fetches a value from each provider on every call and passes them in the constructor's
        // parameter order.
        return newInstance(contentTileMapperProvider.get(), userRepositoryProvider.get(), stringProvider.get());
    }
}
