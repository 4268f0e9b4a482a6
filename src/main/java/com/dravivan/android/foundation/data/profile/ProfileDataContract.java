package com.dravivan.android.foundation.data.profile;

import com.dravivan.android.core.interfaces.auth.models.Auth0User;

import io.reactivex.Single;

/**
 * The user's profile as the sign-in service holds it: read it, and write it back changed.
 */
public interface ProfileDataContract {

    interface Repository {
        Single<Auth0User> getProfile(String userId);

        Single<Auth0User> updateProfile(String userId, Auth0User auth0User);
    }
}
