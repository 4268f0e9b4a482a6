/*
 * Makes a PlaylistRepository from a single PlaylistRemoteDataSource obtained from
 * playlistRemoteDataSourceProvider. get resolves the data source at call time and passes it
 * through newInstance to the repository constructor, giving a new repository on each call. create
 * only wraps the constructor.
 */
package com.dravivan.android.common.playlist;

import javax.inject.Provider;

public final class PlaylistRepository_Factory implements Provider<PlaylistRepository> {
    private final Provider<PlaylistRemoteDataSource> playlistRemoteDataSourceProvider;

    public PlaylistRepository_Factory(Provider<PlaylistRemoteDataSource> playlistRemoteDataSourceProvider) {
        this.playlistRemoteDataSourceProvider = playlistRemoteDataSourceProvider;
    }

    @Override
    public PlaylistRepository get() {
        return newInstance(playlistRemoteDataSourceProvider.get());
    }

    public static PlaylistRepository_Factory create(
            Provider<PlaylistRemoteDataSource> playlistRemoteDataSourceProvider) {
        return new PlaylistRepository_Factory(playlistRemoteDataSourceProvider);
    }

    /**
     * Callers that already hold a data source can build a repository directly.
     */
    public static PlaylistRepository newInstance(
            PlaylistRemoteDataSource playlistRemoteDataSource) {
        return new PlaylistRepository(playlistRemoteDataSource);
    }
}
