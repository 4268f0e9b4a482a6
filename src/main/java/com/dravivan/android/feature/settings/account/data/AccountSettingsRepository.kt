package com.dravivan.android.feature.settings.account.data

import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.profile.ProfileRepository
import com.dravivan.android.core.common.subscription.data.SubscriptionDetails
import com.dravivan.android.core.common.subscription.data.SubscriptionType
import com.dravivan.android.core.common.subscription.data.UserSubscriptions
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository that handles the business logic for settings and editing personal information.
 */
class AccountSettingsRepository constructor(
    private val userRepository: UserRepository,
    private val profileRepository: ProfileRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionMapper: SubscriptionHsApiResponseMapper,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val authRepository: AuthRepository,
    private val gingerAccountDeleteRemoteDataSource: GingerAccountDeleteRemoteDataSource,
    private val experimenterManager: ExperimenterManager,
    private val logger: Logger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Only replaced by getUserAccount for subscribers, so getUserSubscriptions maps the last such
     * fetch, or this empty default if none has run.
     */
    private var subscriptionDetails: SubscriptionDetails = SubscriptionDetails()

    /**
     * Use case that retrieves [UserAccount.AccountDetails] from the user and subscription
     * repositories to build the data required to be displayed in the account settings page.
     * @return [UserAccount.AccountDetails]
     */
    suspend fun getUserAccount(isCoachingAddOnEnabled: Boolean): UserAccount {
        // For users who are not subscribers no fetch happens and the renewal terms come from the
        // value already held.
        if (userRepository.isSubscriber()) {
            // The fetch and save run on the IO dispatcher; the result replaces the held details.
            subscriptionDetails = withContext(ioDispatcher) {
                subscriptionRepository.getAndSaveCurrentSubscriptions(isCoachingAddOnEnabled)
            }
        }

        // Each renewal term is null when that subscription is absent from the held details.
        return UserAccount.AccountDetails(
            firstName = userRepository.firstName,
            lastName = userRepository.lastName,
            email = userRepository.email,
            headspaceRenewalTerm = subscriptionDetails.headspaceSubscription?.renewalTerm,
            coachingRenewalTerm = subscriptionDetails.coachingSubscription?.renewalTerm,
            userConnections = authRepository.getUserConnections(),
        )
    }

    /**
     * Use case that retrieves [UserSubscriptions] empty or not
     * @return [UserSubscriptions]
     */
    fun getUserSubscriptions(): UserSubscriptions {
        // listOfNotNull drops absent subscriptions, so the list holds zero to two entries,
        // Headspace before coaching.
        return subscriptionDetails.run {
            UserSubscriptions(
                subscriptions = listOfNotNull(
                    headspaceSubscription?.let {
                        subscriptionMapper(
                            activeSubscription = it,
                            subscriptionType = SubscriptionType.HEADSPACE_SUBSCRIPTION
                        )
                    },
                    coachingSubscription?.let {
                        subscriptionMapper(
                            activeSubscription = it,
                            subscriptionType = SubscriptionType.COACHING_ADD_ON
                        )
                    }
                )
            )
        }
    }

    /**
     * Use case that updates the users email field in the shared repository and in the saved profile.
     * @param [email] email field from user.
     */
    suspend fun changeEmail(email: String) =
        updateField(
            changeField = { user -> user.email = email },
            updateCurrentUser = { user -> userRepository.setEmail(user.email) }
        )

    /**
     * Use case that updates the users last name field in the shared repository and in the saved profile.
     * @param [lastName] last name field from user.
     */
    suspend fun changeLastName(lastName: String) =
        updateField(
            changeField = { user -> user.lastName = lastName },
            updateCurrentUser = {
                userRepository.setLastName(it.lastName ?: error("LastName field not found"))
            }
        )

    /**
     * Use case that updates the users first name field in the shared repository and in the saved profile.
     * @param [firstName] first name field from user.
     */
    suspend fun changeFirstName(firstName: String) =
        updateField(
            changeField = { user -> user.firstName = firstName },
            updateCurrentUser = {
                userRepository.setFirstName(it.firstName ?: error("FirstName field not found"))
            }
        )

    /**
     * Returns false when the B2BCare feature is off or when the remote call throws; the exception
     * is logged, not rethrown.
     */
    suspend fun isDeleteRequested(): Boolean {
        return if (experimenterManager.getFeatureState(Feature.B2BCare)) {
            try {
                gingerAccountDeleteRemoteDataSource.getIsGingerAccountDeleteRequested()
            } catch (e: Exception) {
                logger.error(e, "Error in getIsGingerAccountDeleteRequested ${e.message}")
                false
            }
        } else {
            false
        }
    }

    /**
     * Unlinks the member's Facebook login, confirmed with the password they gave; completes when
     * the server has done it (its answer carries nothing else).
     */
    fun unlinkFacebook(password: String): Completable =
        userRemoteDataSource.unlinkFacebook(userRepository.userId, password).ignoreElement()

    // Fetches the most recent user profile, applies the change, saves the profile
    // and then updates the locally stored user.
    private suspend fun updateField(changeField: (Auth0User) -> Unit, updateCurrentUser: (Auth0User) -> Unit) {
        // The order matters: the latest profile is fetched first so the change is applied to a
        // current copy, not a stale one.
        val userId = userRepository.userId
        val user = profileRepository.getAndSaveProfile(userId)
        changeField(user)
        // If this save throws, updateCurrentUser is never reached, so the locally stored user
        // keeps its old value.
        profileRepository.updateProfile(userId, user)
        // The local user is set from the saved profile object, so it matches what was sent in
        // updateProfile.
        updateCurrentUser(user)
    }
}
