/*
 * Wraps the Auth0 Android client's callback-based calls in RxJava Single and Completable sources
 * for the sign-in layer: email login and signup, browser-based social login, token renewal, user
 * info, password reset and the stored-credential checks. Each create block starts its request only
 * when subscribed, and each new subscription sends a new request. Login, signup and social login
 * save the credentials through CredentialsManager before emitting them, while renewCredentials and
 * getCredentials only emit. A success with a null payload becomes HsAuthenticationException(1),
 * and non-null errors are passed to a_2.d.b before being emitted.
 */
package com.dravivan.android.foundation.data.auth

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.UserProfile
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthCallback
import com.auth0.android.provider.WebAuthProvider
import io.reactivex.Completable
import io.reactivex.Single
import android.app.Activity
import android.app.Dialog
import y.a.a_2

private const val EMAIL_PASSWORD_CONNECTION = "User-Password-Headspace"
const val APPLE_CONNECTION = "apple"
const val FACEBOOK_CONNECTION = "facebook"
const val SPOTIFY_CONNECTION = "Spotify"
const val CONNECTION_SCOPE = "email"
const val SOCIAL_LOGIN_SCOPE = "openid email offline_access"
private const val SCHEME = "headspaceauth"

/**
 * Keeps no state of its own: saved credentials live in credentialsManager, and webAuthProvider is
 * the builder that every socialLogin call configures and starts.
 */
class AuthenticationManager(private val authentication: AuthenticationAPIClient, private val credentialsManager: CredentialsManager, private val webAuthProvider: WebAuthProvider.Builder) : Authentication.Manager {

    /**
     * Only drops the saved credentials, after which isUserAuthenticated reports false.
     */
    override fun clearCredentials() = credentialsManager.clearCredentials()

    override fun getCredentials(): Single<com.auth0.android.result.Credentials> {
        return Single.create { emitter ->
            credentialsManager.getCredentials(object : BaseCallback<com.auth0.android.result.Credentials, CredentialsManagerException> {
                override fun onSuccess(payload: com.auth0.android.result.Credentials?) {
                    payload?.let { credentials ->
                        emitter.onSuccess(credentials)
                    } ?: run {
                        emitter.onError(HsAuthenticationException(1))
                    }
                }

                override fun onFailure(error: CredentialsManagerException?) {
                    error?.let { e ->
                        a_2.d.b(e)
                        emitter.onError(e)
                    }
                }
            })
        }
    }

    /**
     * Answers synchronously from CredentialsManager, unlike the other calls, which return Rx
     * sources.
     */
    override fun isUserAuthenticated(): Boolean = credentialsManager.hasValidCredentials()

    /**
     * Builds a password login on the email/password connection and asks for the openid, email and
     * offline_access scopes and a fixed API audience before starting it. offline_access asks for a
     * refresh token, which renewCredentials can later take, and the credentials are saved before
     * the Single emits, so a subscriber finds them already stored.
     */
    override fun login(email: String, password: String): Single<com.auth0.android.result.Credentials> {
        return Single.create { emitter ->
            val auth = authentication.login(email, password, "User-Password-Headspace")
            auth.setScope("openid email offline_access")
            auth.setAudience("https://api.prod.service.example")

            auth.start(object : BaseCallback<com.auth0.android.result.Credentials, AuthenticationException> {
                override fun onSuccess(payload: com.auth0.android.result.Credentials?) {
                    payload?.let { credentials ->
                        storeCredentials(credentials)
                        emitter.onSuccess(credentials)
                    } ?: run {
                        emitter.onError(HsAuthenticationException(1))
                    }
                }

                override fun onFailure(error: AuthenticationException?) {
                    error?.let { errorParam ->
                        a_2.d.b(errorParam)
                        emitter.onError(errorParam)
                    }
                }
            })
        }
    }

    /**
     * Trades the given token for new credentials through renewAuth; the result is emitted but not
     * saved, so a caller that wants it kept must pass it to storeCredentials.
     */
    override fun renewCredentials(token: String): Single<com.auth0.android.result.Credentials> {
        return Single.create { emitter ->
            authentication.renewAuth(token)
                    .start(object : BaseCallback<com.auth0.android.result.Credentials, AuthenticationException> {
                        override fun onSuccess(payload: com.auth0.android.result.Credentials?) {
                            payload?.let { credentials ->
                                emitter.onSuccess(credentials)
                            } ?: run {
                                emitter.onError(HsAuthenticationException(1))
                            }
                        }

                        override fun onFailure(error: AuthenticationException?) {
                            error?.let { errorParam ->
                                a_2.d.b(errorParam)
                                emitter.onError(errorParam)
                            }
                        }
                    })
        }
    }

    /**
     * Fetches the profile that belongs to an access token, e.g. the accessToken of credentials
     * returned by login.
     */
    override fun requestUserInfo(accessToken: String): Single<UserProfile> {
        return Single.create { emitter ->
            authentication.userInfo(accessToken).start(object : BaseCallback<UserProfile, AuthenticationException> {
                override fun onSuccess(payload: UserProfile?) {
                    payload?.let { profile ->
                        emitter.onSuccess(profile)
                    } ?: run {
                        emitter.onError(HsAuthenticationException(1))
                    }
                }

                override fun onFailure(error: AuthenticationException?) {
                    error?.let { errorParam ->
                        a_2.d.b(errorParam)
                        emitter.onError(errorParam)
                    }
                }
            })
        }
    }

    /**
     * Starts a password reset for the email on the same email/password connection; the success
     * payload is Void, so the Completable just completes.
     */
    override fun resetPassword(email: String): Completable {
        return Completable.create { emitter ->
            authentication.resetPassword(email, "User-Password-Headspace").start(object : BaseCallback<Void, AuthenticationException> {
                override fun onSuccess(payload: Void?) {
                    emitter.onComplete()
                }

                override fun onFailure(error: AuthenticationException?) {
                    error?.let { errorParam ->
                        a_2.d.b(errorParam)
                        emitter.onError(errorParam)
                    }
                }
            })
        }
    }

    /**
     * Same connection, scopes, audience and storing as login, but the request goes through signUp,
     * which creates the user before the credentials come back.
     */
    override fun signup(email: String, password: String): Single<com.auth0.android.result.Credentials> {
        return Single.create { emitter ->
            val auth = authentication.signUp(email, password, "User-Password-Headspace")
            auth.setScope("openid email offline_access")
            auth.setAudience("https://api.prod.service.example")

            auth.start(object : BaseCallback<com.auth0.android.result.Credentials, AuthenticationException> {
                override fun onSuccess(payload: com.auth0.android.result.Credentials?) {
                    payload?.let { credentials ->
                        storeCredentials(credentials)
                        emitter.onSuccess(credentials)
                    } ?: run {
                        emitter.onError(HsAuthenticationException(1))
                    }
                }

                override fun onFailure(error: AuthenticationException?) {
                    error?.let { errorParam ->
                        a_2.d.b(errorParam)
                        emitter.onError(errorParam)
                    }
                }
            })
        }
    }

    /**
     * Starts the browser-based login from the given activity on the shared builder.
     * connectionScope is applied only when it is non-null, e.g. socialLogin(activity,
     * FACEBOOK_CONNECTION, CONNECTION_SCOPE) sets the email connection scope, while passing null
     * leaves the builder's scope as it is.
     */
    override fun socialLogin(activity: Activity, connection: String, connectionScope: String?): Single<com.auth0.android.result.Credentials> {
        return Single.create { emitter ->
            val auth = webAuthProvider.withConnection(connection)
            connectionScope?.let { auth.withConnectionScope(it) }
            auth.start(activity, object : AuthCallback {
                override fun onSuccess(payload: com.auth0.android.result.Credentials?) {
                    payload?.let { credentials ->
                        storeCredentials(credentials)
                        emitter.onSuccess(credentials)
                    } ?: run {
                        emitter.onError(HsAuthenticationException(1))
                    }
                }

                // A failure that arrives with a Dialog becomes HsAuthenticationException(1); the
                // dialog itself is not shown here.
                override fun onFailure(dialog: Dialog?) {
                    emitter.onError(HsAuthenticationException(1))
                }

                override fun onFailure(error: AuthenticationException?) {
                    error?.let { errorParam ->
                        a_2.d.b(errorParam)
                        emitter.onError(errorParam)
                    }
                }
            })
        }
    }

    /**
     * Hands the credentials to CredentialsManager to be kept; login, signup and socialLogin call
     * this before emitting.
     */
    override fun storeCredentials(credentials: com.auth0.android.result.Credentials) {
        credentialsManager.saveCredentials(credentials)
    }

}
