package com.dravivan.android.core.interfaces.auth

/**
 * Interface for managing the current JWT and notifying registered listeners when it changes
 */
interface AuthRepository {

    /**
     * Listener for listening to changes auth update success or failure
     */
    fun interface OnAuthUpdatedListener {

        /**
         * Callback triggered once either the update to Auth has been successfully applied with
         * the status code [code], OR if it failed the status code of the error and the [error] that occurred.
         *
         * @param code the status of the call
         * @param error the [Throwable] that occurred if the update failed
         */
        fun onAuthUpdated(code: Int, error: Throwable?)
    }

    /**
     * Listener for when the app needs an upgrade.
     */
    fun interface OnAppUpgradeListener {

        /**
         * Callback triggered when the app needs to be upgraded.
         */
        fun onAppNeedsUpgrade()
    }

    /**
     * Getter for obtaining the current jwt
     */
    var jwt: String

    /**
     * Notifies whether or not the user has logged in or out.
     */
    val isUserAuthenticated: Boolean

    /**
     * Notifies whether the current logged in profile uses the standalone internal connection
     */
    val isStandaloneInternalConnection: Boolean

    /**
     * Registers the [onAuthUpdatedListener] for listening to auth updates.
     *
     * [unregisterOnAuthUpdatedListener] unregisters the [onAuthUpdatedListener] explicitly.
     **/
    fun registerOnAuthUpdatedListener(onAuthUpdatedListener: OnAuthUpdatedListener)

    /**
     * Registers the [onAppUpgradeListener] for listening to an app upgrade being needed.
     *
     * [unregisterOnAppUpgradeListener] unregisters the [onAppUpgradeListener] explicitly.
     **/
    fun registerOnAppUpgradeListener(onAppUpgradeListener: OnAppUpgradeListener)

    /**
     * Removes the [onAuthUpdatedListener] from the list of listeners
     */
    fun unregisterOnAuthUpdatedListener(onAuthUpdatedListener: OnAuthUpdatedListener)

    /**
     * Removes the [onAppUpgradeListener] from the list of listeners
     */
    fun unregisterOnAppUpgradeListener(onAppUpgradeListener: OnAppUpgradeListener)

    /**
     * Check if the user is signed in with facebook or not
     * @return true if the user is logged in with facebook, false otherwise
     */
    val isFacebook: Boolean

    /**
     * Initiate the reset password.
     *
     */
    suspend fun resetPassword(email: String)

    /**
     * Initiate the log out.
     * @param offline whether the log out happens offline
     */
    suspend fun logOut(offline: Boolean = false)

    /**
     * Determines whether the user has update:email scope
     * in the JWT
     */
    fun hasUpdateEmailScope(jwt: String): Boolean

    /**
     * Exposes the user connections
     */
    fun getUserConnections(): Set<String>?

    /**
     * Determines whether current user has only social signup connections
     */
    fun isSocialOnlyConnection(): Boolean
}
