/*
 * Fetches the user's profile from the remote source and copies it into local user, subscription,
 * logging and experiment state. The other profile operations are forwarded with no local side
 * effects. getAndSaveProfile is the only path that writes local state. It does so only after the
 * fetch returns, so a failing fetch leaves stored data untouched.
 */
package com.dravivan.android.core.common.profile

import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import java.util.Locale

class ProfileRepository(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: UserRepository,
    private val experimenterManager: ExperimenterManager,
    private val logger: Logger
) {

    private suspend fun saveUserData(auth0User: Auth0User, clearImpressionCache: Boolean = true) {
        userRepository.setEmail(auth0User.email)
        // A null country code falls back to US.
        userRepository.setCountryCode(auth0User.countryCode ?: Locale.US.country)
        // When hsId is null, the user id, logger id and login-status change are all skipped.
        // clearImpressionCache only gates the last of these.
        auth0User.hsId?.let {
            userRepository.setUserId(it)
            logger.setUserId(it)
            if (clearImpressionCache) {
                userRepository.onLoginStatusChanged()
            }
        }
        userRepository.updateFirstAndLastName(auth0User.firstName, auth0User.lastName)
        auth0User.creationDate?.let {
            // If toDate yields null, the stored creation date is left unchanged. Otherwise its
            // time value is saved.
            it.toDate("yyyy-MM-dd'T'HH:mm:ss")?.run {
                userRepository.setCreationDate(time)
            }
        }
        // If this call throws, saveUserData stops here, and privileges and the experimenter user
        // are not updated.
        subscriptionRepository.getAndSaveCurrentSubscriptions()
        userRepository.setUserPrivileges(auth0User.privileges)
        experimenterManager.updateExperimenterUser()
    }

    suspend fun getAndSaveProfile(userId: String, clearImpressionCache: Boolean = true): Auth0User =
        profileRemoteDataSource.getProfile(userId).also {
            saveUserData(it, clearImpressionCache)
        }

    /**
     * Reads the id already held by userRepository rather than taking a parameter.
     */
    suspend fun notifyMfaLogin() = profileRemoteDataSource.notifyMfaLogin(userRepository.userId)

    suspend fun updatePassword(password: String, userId: String) = profileRemoteDataSource.updatePassword(password, userId)

    /**
     * Unlike getAndSaveProfile, the returned user is not written to local state.
     */
    suspend fun updateProfile(userId: String, auth0User: Auth0User) = profileRemoteDataSource.updateProfile(userId, auth0User)
}
