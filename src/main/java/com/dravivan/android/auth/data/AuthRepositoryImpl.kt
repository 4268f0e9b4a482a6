package com.dravivan.android.auth.data

import android.app.Activity
import androidx.work.ExistingWorkPolicy
import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator
import com.dravivan.android.auth.mfa.MfaResult
import com.dravivan.android.auth.mfa.MfaType
import com.dravivan.android.common.networking.HttpClient
import com.dravivan.android.common.fenteno.FentenoWrapper
import com.dravivan.android.common.workers.ContentWorkManager
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.coroutines.MainDispatcher
import com.dravivan.android.core.common.exceptions.HsAuthenticationException
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.playservices.huawei.HuaweiMobileServicesManager
import com.dravivan.android.core.common.profile.ProfileRepository
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.core.interfaces.auth.models.AuthUserConnection
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.favorites.workers.FavoritesWorker
import com.dravivan.android.flutter.pigeon.HSLogoutService
import com.dravivan.android.flutter.service.PlatformServiceCallback
import com.dravivan.android.languagepreference.LanguagePreferenceRepository
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import com.mparticle.identity.IdentityApi
import com.mparticle.identity.IdentityApiRequest
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.GoalSettingsReminderManager
import unnamed.StressProgramReminderManager

class AuthRepositoryImpl(
    private val authManager: AuthManager,
    private val authLocalDataSource: AuthLocalDataSource,
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val httpClient: HttpClient,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val userRepository: UserRepository,
    private val userLanguageRepository: UserLanguageRepository,
    private val profileRepository: ProfileRepository,
    private val languagePreferenceRepository: LanguagePreferenceRepository,
    private val mparticleIdentityApi: IdentityApi,
    private val contentWorkManager: ContentWorkManager,
    private val fileManager: FileManager,
    private val reminderManager: ReminderScheduler,
    private val experimenterManager: ExperimenterManager,
    private val mParticleFirer: MindfulFirer,
    private val favoritesRepository: FavoritesRepository,
    private val anonymousUserGenerator: AnonymousUserGenerator,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val bedtimeReminderManager: BedtimeReminderManager,
    private val stressProgramReminderManager: StressProgramReminderManager,
    mobileServicesManager: MobileServicesManager,
    private val featureFlagHeaderCache: FeatureFlagHeaderCache,
    private val goalSettingsReminderManager: GoalSettingsReminderManager,
    private val logger: Logger,
    private val memberOutcomesRepository: MemberOutcomesRepository,
    private val platformServiceCallback: PlatformServiceCallback,
    private val flutterEngineManager: FlutterEngineManager,
    private val fentenoWrapper: FentenoWrapper,
    private val hsLogoutService: HSLogoutService
) : AuthRepository {

    private val huaweiMobileServicesManager: HuaweiMobileServicesManager =
        mobileServicesManager.huaweiMobileServicesManager

    private suspend fun authenticateWithSocial(
        activity: Activity,
        connection: SocialType
    ): Auth0User {
        val credentials = authManager.socialLogin(activity, connection)
        val jwt = credentials.accessToken
        val userId = authManager.getUserId(jwt) ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_JWT)

        setJwtToken(jwt)
        saveExpiration(credentials)

        val user = profileRepository.getAndSaveProfile(userId)
        saveUserData(user)

        return user
    }

    private fun connectionTypeSortRule(type: String?) = when (type) {
        UserConnectionType.INTERNAL_CONNECTION.value -> 0.toByte()
        UserConnectionType.SOCIAL_CONNECTION.value -> 1.toByte()
        UserConnectionType.ENTERPRISE_CONNECTION.value -> 2.toByte()
        else -> 3.toByte()
    }

    private fun getAuthParameters(): Map<String, String> {
        return mapOf(
            "ff__email_verification" to
                experimenterManager.getFeatureState(Feature.EmailVerification).toString(),
            "language" to userLanguageRepository.userLanguage.longCode,
            "isAnonymousUser" to userRepository.isAnonymous().toString()
        )
    }

    private suspend fun getUser(credentials: com.auth0.android.result.Credentials): Auth0User {
        val jwt = credentials.accessToken

        setJwtToken(jwt)
        saveExpiration(credentials)

        val userId = authManager.getUserId(jwt)
            ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_JWT)

        val user = profileRepository.getAndSaveProfile(userId, false)
        saveUserData(user)
        return user
    }

    private suspend fun handlePostLogin(credentials: com.auth0.android.result.Credentials): Auth0User {
        return withContext(ioDispatcher) {

            userRepository.setAnonymous(false)

            val jwt = credentials.accessToken
            val userId = authManager.getUserId(jwt)
                ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_USER_ID)

            setJwtToken(jwt)
            saveExpiration(credentials)

            userRepository.setFirstSignUp(false)

            val user = profileRepository.getAndSaveProfile(userId)
            saveUserData(user)

            syncFavorites()

            languagePreferenceRepository.updateAppLanguage()
            experimenterManager.updateExperimenterUserAsync()
            user
        }
    }

    var connections: Set<AuthUserConnection>
        get() = sharedPrefsDataSource.preferenceToObjectSet(
            Preferences.Connections,
            AuthUserConnection::class.java
        )
        set(value) {
            sharedPrefsDataSource.objectSetToPreference(Preferences.Connections, value)
        }

    private fun hasConnectionType(connectionType: UserConnectionType): Boolean {
        return connections.any { it.type.equals(connectionType.value, ignoreCase = true) }
    }

    private fun isEnterpriseConnection()
        = hasConnectionType(UserConnectionType.ENTERPRISE_CONNECTION)
    private fun isInternalConnection()
        = hasConnectionType(UserConnectionType.INTERNAL_CONNECTION)
    private fun isSocialConnection()
        = hasConnectionType(UserConnectionType.SOCIAL_CONNECTION)

    private suspend fun notifyMfaLogin() {
        runCatching {
            profileRepository.notifyMfaLogin()
        }.getOrElse { throwable ->
            logger.error(throwable, throwable.getErrorMessage(AuthRepositoryImpl::class.java.simpleName))
        }
    }

    private fun postAuthenticateWithSocial() {
        syncFavorites()
        userRepository.setFirstSignUp(false)
        experimenterManager.updateExperimenterUserAsync()
    }

    var expiresAt: Long
        get() = sharedPrefsDataSource.read(Preferences.ExpiresAt)
        set(value) = sharedPrefsDataSource.write(Preferences.ExpiresAt, value)

    override var jwt: String
        get() = sharedPrefsDataSource.read(Preferences.AuthJwt)
        set(value) = sharedPrefsDataSource.write(Preferences.AuthJwt, value)

    private fun saveExpiration(credentials: com.auth0.android.result.Credentials) {
        expiresAt = credentials.expiresAt.time
    }

    private fun saveUserData(user: Auth0User) {
        val userId = user.hsId

        setMparticleLogin(userId)
        setSentryLogin(userId)
        setAgConnectCrashLogin(userId)
        setHiAnalyticsLogin(userId)

        user.connections?.let { connections = it }
        mParticleFirer.updateSessionData()
    }

    private fun setAgConnectCrashLogin(userId: String?) {
        userId?.let {
            huaweiMobileServicesManager.setCrashUserId(it)
        }
    }

    private fun setHiAnalyticsLogin(userId: String?) {
        userId?.let {
            huaweiMobileServicesManager.setAnalyticsUserId(it)
        }
    }

    private suspend fun setJwtToken(token: String?) {
        withContext(mainDispatcher) {
            platformServiceCallback.sendJwt(token ?: "")
        }
        jwt = token ?: ""
    }

    @Generated
    private fun setMparticleLogin(userId: String?) {
        logger.info("Updating mparticle userId: $userId")
        IdentityApiRequest.withEmptyUser().apply {
            userId?.let { customerId(it) }
        }.build().let {
            mparticleIdentityApi.login(it).addFailureListener { errorResponse ->
                logger.error(" mparticle userId sync error: $errorResponse")
            }.addSuccessListener {
                userId?.let { userId ->
                    mparticleIdentityApi.currentUser?.setUserAttribute("user_id", userId)
                }
            }
        }
    }

    private fun setSentryLogin(userId: String?) {
        userId?.let {
            val user = User().apply {
                id = it
            }
            Sentry.setUser(user)
        }
    }

    private fun syncFavorites() {
        favoritesRepository.workManager
            .enqueueUniqueWork(
                "favorites_sync",
                ExistingWorkPolicy.REPLACE,
                FavoritesWorker.workRequest
            )
    }

    private fun updateAnonymousUserData(user: Auth0User) {
        userRepository.setEmail(user.email)
        userRepository.setUserPrivileges(user.privileges)
        userRepository.updateFirstAndLastName(user.firstName, user.lastName)
        user.connections?.let { connections = it }
    }

    suspend fun fetchRecoveryCode(): String {
        val userId = userRepository.userId
        return authRemoteDataSource.fetchRecoveryCode(userId).recoveryCode
            ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_RECOVERY_CODE)
    }

    suspend fun getProfile(): Auth0User {
        val credentials = authManager.getCredentials()
        return getUser(credentials)
    }

    suspend fun getSsoConnection(email: String): SsoConnection {
        return authRemoteDataSource.getSsoConnection(email)
    }

    override fun getUserConnections(): Set<String> =
        connections.sortedBy { connectionTypeSortRule(it.type) }.mapNotNull { it.id }.toSet()

    override fun hasUpdateEmailScope(jwt: String): Boolean {
        return authManager.hasUpdateEmailScope(jwt)
    }

    override val isFacebook: Boolean
        get() = connections.any { it.id.equals("FACEBOOK", ignoreCase = true) }

    override fun isSocialOnlyConnection(): Boolean =
        !isInternalConnection() && !isEnterpriseConnection() && isSocialConnection()

    override val isStandaloneInternalConnection: Boolean
        get() = isInternalConnection() && !isEnterpriseConnection() && !isSocialConnection()

    override val isUserAuthenticated: Boolean
        get() = authManager.isUserAuthenticated

    override suspend fun logOut(offline: Boolean) {
        fentenoWrapper.logout()

        reminderManager.cancelReminder(2)
        reminderManager.cancelReminder(1)

        if (!offline) {
            goalSettingsReminderManager.disableAllReminders()
            stressProgramReminderManager.reminderScheduler.cancelReminder(6)
            bedtimeReminderManager.disableAllReminders()

            authRemoteDataSource.logOut(userRepository.userId)
        }
        hsLogoutService.logout { }

        flutterEngineManager.clear()
        languagePreferenceRepository.setUserLanguage(null)
        fileManager.cleanData.deleteDownloadsDirectory()
        contentWorkManager.cancelAllWork()
        featureFlagHeaderCache.clearHeadersCache()
        userRepository.clearUserSettings()
        authManager.clearCredentials()
        mparticleIdentityApi.logout()
        userRepository.onLoginStatusChanged()
        mParticleFirer.updateSessionData()
        experimenterManager.updateExperimenterUserAsync()
        authLocalDataSource.clearRoomDatabase()
        memberOutcomesRepository.clearUserData()
        setJwtToken("")
    }

    suspend fun loginWithEmail(email: String, password: String, auth0Scope: String? = null): Auth0User {
        val credentials = authManager.login(
            email,
            password,
            getAuthParameters(),
            auth0Scope
        )
        return handlePostLogin(credentials)
    }

    suspend fun loginWithRecoveryCode(
        mfaToken: String,
        recoveryCode: String,
        shouldSendNotification: Boolean = true
    ): String {
        val credentials = authManager.loginWithRecoverCode(mfaToken, recoveryCode)
        handlePostLogin(credentials)
        if (shouldSendNotification) {
            notifyMfaLogin()
        }
        return credentials.recoveryCode.orEmpty()
    }

    suspend fun loginWithSocial(activity: Activity, connection: SocialType): Auth0User {
        val user = authenticateWithSocial(activity, connection)

        userRepository.setAnonymous(false)
        languagePreferenceRepository.updateAppLanguage()
        postAuthenticateWithSocial()

        return user
    }

    suspend fun loginWithVerificationCode(
        mfaToken: String,
        oobCode: String,
        verificationCode: String,
        shouldSendNotification: Boolean = true
    ) {
        val credentials = authManager.loginWithOobCode(mfaToken, oobCode, verificationCode)
        handlePostLogin(credentials)
        if (shouldSendNotification) {
            notifyMfaLogin()
        }
    }

    /**
     * Signs up an anonymous user with credentials generated from the user's uuid,
     * without user added information.
     */
    suspend fun signUpAnonymously(): Auth0User {
        userRepository.setAnonymous(true)
        val generatedUser = anonymousUserGenerator(userRepository.getOrGenerateInstallId())
        return signUpWithEmail(
            generatedUser.email,
            generatedUser.firstName,
            generatedUser.lastName,
            generatedUser.password
        )
    }

    /**
     * Signs up a new user with an email address, password, first name, and last name.
     * If the first name or last name is empty, the user profile is updated with the provided values.
     */
    suspend fun signUpWithEmail(
        email: String,
        firstName: String,
        lastName: String,
        password: String
    ): Auth0User {
        val credentials = authManager.signUp(
            email,
            password,
            getAuthParameters()
        )
        val jwt = credentials.accessToken
        val id = authManager.getUserId(jwt) ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_JWT)

        setJwtToken(jwt)
        saveExpiration(credentials)

        userRepository.setNewUser(true)
        userRepository.setFirstSignUp(false)

        val auth0User = profileRepository.getAndSaveProfile(id)

        return if (auth0User.firstName.isNullOrEmpty() || auth0User.lastName.isNullOrEmpty()) {
            auth0User.apply {
                this.firstName = firstName
                this.lastName = lastName
            }
            userRepository.updateFirstAndLastName(firstName, lastName)
            saveUserData(auth0User)
            profileRepository.updateProfile(
                auth0User.hsId ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_JWT),
                auth0User
            ) ?: throw HsAuthenticationException(HsAuthenticationException.ErrorCode.NO_JWT)
        } else {
            saveUserData(auth0User)
            auth0User
        }.also {
            syncFavorites()
            languagePreferenceRepository.saveSystemLanguageAsAppLanguage()
            experimenterManager.updateExperimenterUserAsync()
        }
    }

    suspend fun signUpWithSocial(activity: Activity, connection: SocialType): Auth0User {
        val user = authenticateWithSocial(activity, connection)

        userRepository.setNewUser(true)
        languagePreferenceRepository.saveSystemLanguageAsAppLanguage()
        postAuthenticateWithSocial()

        return user
    }

    override fun registerOnAppUpgradeListener(onAppUpgradeListener: AuthRepository.OnAppUpgradeListener) {
        if (!httpClient.onAppUpgradeListeners.contains(onAppUpgradeListener)) {
            httpClient.onAppUpgradeListeners.add(onAppUpgradeListener)
        }
    }

    override fun registerOnAuthUpdatedListener(onAuthUpdatedListener: AuthRepository.OnAuthUpdatedListener) {
        if (!httpClient.onAuthUpdatedListeners.contains(onAuthUpdatedListener)) {
            httpClient.onAuthUpdatedListeners.add(onAuthUpdatedListener)
        }
    }

    override suspend fun resetPassword(email: String) {
        authRemoteDataSource.resetPassword(email)
    }

    suspend fun setupMfa(
        mfaToken: String,
        email: String,
        mfaType: MfaType? = null
    ): MfaResult {
        val authenticator = authRemoteDataSource.getAuthenticators(mfaToken)
            .firstOrNull { it.authenticatorType == "oob" && it.active }
        return if (authenticator == null) {
            // No active oob authenticator yet: associate one
            val associateResponse = authRemoteDataSource.associateAuthenticator(mfaToken, email)
            MfaResult(mfaToken = mfaToken, oobCode = associateResponse.oobCode, email = email, mfaType = mfaType ?: MfaType.ENROLLMENT, recoveryCode = associateResponse.recoveryCodes?.joinToString())
        } else {
            // An active oob authenticator exists: request a challenge for it
            val oobCode = authManager.challenge(mfaToken, authenticator.id)
            MfaResult(mfaToken = mfaToken, oobCode = oobCode, email = email, mfaType = mfaType ?: MfaType.RETURNING)
        }
    }

    suspend fun updateUserCredentials(
        email: String,
        firstName: String,
        lastName: String,
        password: String
    ) {
        withContext(ioDispatcher) {
            val userId = userRepository.userId
            val user = Auth0User(
                userId,
                firstName,
                lastName,
                email
            )

            val result = profileRepository.updateProfile(userId, user)
            profileRepository.updatePassword(password, userId)

            if (result.email != email || result.firstName != firstName || result.lastName != lastName) {
                throw Exception("Failed to update user profile")
            }

            updateAnonymousUserData(result)
            userRepository.setAnonymous(false)
            experimenterManager.updateExperimenterUser()
        }
    }

    override fun unregisterOnAppUpgradeListener(onAppUpgradeListener: AuthRepository.OnAppUpgradeListener) {
        if (httpClient.onAppUpgradeListeners.contains(onAppUpgradeListener)) {
            httpClient.onAppUpgradeListeners.remove(onAppUpgradeListener)
        }
    }

    override fun unregisterOnAuthUpdatedListener(onAuthUpdatedListener: AuthRepository.OnAuthUpdatedListener) {
        if (httpClient.onAuthUpdatedListeners.contains(onAuthUpdatedListener)) {
            httpClient.onAuthUpdatedListeners.remove(onAuthUpdatedListener)
        }
    }

    enum class UserConnectionType(val value: String) {
        INTERNAL_CONNECTION("internal"),
        ENTERPRISE_CONNECTION("enterprise"),
        SOCIAL_CONNECTION("social")
    }
}
