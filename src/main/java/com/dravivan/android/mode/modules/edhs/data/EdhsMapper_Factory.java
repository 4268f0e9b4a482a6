/*
 * Supplies EdhsMapper instances from three dependencies: a ContentTileMapper, a UserRepository and
 * a StringProvider, each behind its own javax.inject Provider. Nothing is resolved at
 * construction. get() pulls one value from each provider and hands them to newInstance, which
 * builds a fresh mapper on every call.
 */
package com.dravivan.android.mode.modules.edhs.data;

import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;

import javax.inject.Provider;
import unnamed.StringProvider;

public final class EdhsMapper_Factory implements Provider<EdhsMapper> {
  private final Provider<ContentTileMapper> contentTileMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a Provider of StringProvider, not a StringProvider itself; its get() supplies the third
   * constructor argument.
   */
  private final Provider<StringProvider> stringProvider;

  public EdhsMapper_Factory(Provider<ContentTileMapper> contentTileMapperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<StringProvider> stringProvider) {
    this.contentTileMapperProvider = contentTileMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public EdhsMapper get() {
    // Arguments are evaluated left to right, so the content tile mapper is fetched before the user
    // repository and the string provider.
    return newInstance(contentTileMapperProvider.get(), userRepositoryProvider.get(), stringProvider.get());
  }

  public static EdhsMapper_Factory create(Provider<ContentTileMapper> contentTileMapperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new EdhsMapper_Factory(contentTileMapperProvider, userRepositoryProvider, stringProvider);
  }

  public static EdhsMapper newInstance(ContentTileMapper contentTileMapper,
      UserRepository userRepository, StringProvider stringProvider) {
    return new EdhsMapper(contentTileMapper, userRepository, stringProvider);
  }
}
