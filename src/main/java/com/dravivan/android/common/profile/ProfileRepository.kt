/*
 * Forwards profile requests to ProfileRemoteDataSource unchanged. The one exception is the MFA
 * login notice, which adds the current user's ID from UserRepository.
 */
package com.dravivan.android.common.profile

import com.dravivan.android.auth.models.Auth0User
import com.dravivan.android.core.common.user.UserRepository

class ProfileRepository(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val userRepository: UserRepository
) {

    suspend fun getProfile(userId: String): Auth0User {
        return profileRemoteDataSource.getProfile(userId = userId)
    }

    suspend fun updateProfile(userId: String, auth0User: Auth0User): Auth0User {
        return profileRemoteDataSource.updateProfile(userId = userId, auth0User = auth0User)
    }

    suspend fun notifyMfaLogin() {
        profileRemoteDataSource.notifyMfaLogin(
            hsId = userRepository.getUserId()
        )
    }

    suspend fun updatePassword(password: String, userId: String) {
        // Named arguments keep password and userId from swapping, since both are plain strings.
        profileRemoteDataSource.updatePassword(
            password = password,
            userId = userId
        )
    }
}
