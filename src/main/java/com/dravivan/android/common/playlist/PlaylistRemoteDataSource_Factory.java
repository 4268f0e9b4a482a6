/*
 * Assembles a PlaylistRemoteDataSource from a PlaylistApi and an ErrorUtils, each read from its
 * own javax.inject provider. get resolves the API first and then ErrorUtils, and newInstance hands
 * both straight to the PlaylistRemoteDataSource constructor, so a new data source is made on every
 * call. create and the constructor only keep the providers, so neither dependency is built until
 * get runs.
 */
package com.dravivan.android.common.playlist;

import com.dravivan.android.common.utils.ErrorUtils;

import javax.inject.Provider;

public final class PlaylistRemoteDataSource_Factory implements Provider<PlaylistRemoteDataSource> {
    /**
     * Its PlaylistApi type is the one that ApiDaggerModule's providePlaylistApi returns.
     */
    private final Provider<PlaylistApi> playlistApiProvider;

    private final Provider<ErrorUtils> errorUtilsProvider;

    public PlaylistRemoteDataSource_Factory(Provider<PlaylistApi> playlistApiProvider,
                                            Provider<ErrorUtils> errorUtilsProvider) {
        this.playlistApiProvider = playlistApiProvider;
        this.errorUtilsProvider = errorUtilsProvider;
    }

    @Override
    public PlaylistRemoteDataSource get() {
        return newInstance(playlistApiProvider.get(), errorUtilsProvider.get());
    }

    public static PlaylistRemoteDataSource_Factory create(Provider<PlaylistApi> playlistApiProvider,
                                                          Provider<ErrorUtils> errorUtilsProvider) {
        return new PlaylistRemoteDataSource_Factory(playlistApiProvider, errorUtilsProvider);
    }

    public static PlaylistRemoteDataSource newInstance(PlaylistApi playlistApi,
                                                       ErrorUtils errorUtils) {
        return new PlaylistRemoteDataSource(playlistApi, errorUtils);
    }
}
