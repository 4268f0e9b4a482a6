/*
 * Keeps the user's active and expired subscriptions in memory and saves them as JSON through a
 * file storage engine. loadUserSubscriptions replaces the in-memory object with the stored one and
 * passes it to an optional reshaper. Each setter replaces one list, sends session facts to an
 * optional session storage, saves, and then sets or clears the last subscription call time. Reads
 * and writes lock on the current subscriptions object, and readers get copies.
 */
package io.fenteno.storage.userSubscriptions

import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYEnvironment
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.internal.util.DateUtils
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.storage.internal.JsonFileStorage
import io.fenteno.storage.internal.StorageComponents
import io.fenteno.storage.internal.StorageJson
import io.fenteno.storage.toActiveSessionFacts
import io.fenteno.storage.toExpiredSessionFacts

internal object PLYUserSubscriptionsStorage {

    private const val FILE_NAME = "user_subscriptions_storage.json"

    /**
     * Stays empty until loadUserSubscriptions replaces it; every lock below is taken on whichever
     * instance this field holds at that moment.
     */
    private var userSubscriptions: PLYUserSubscriptions = PLYUserSubscriptions()
    private val engine = JsonFileStorage(
        fileName = FILE_NAME,
        json = StorageJson.json,
        serializer = PLYUserSubscriptions.serializer(),
        scope = fentenoScope
    )

    private fun save() {
        // The lambda reads the field only when the engine invokes it, so it yields the object held
        // at that time.
        engine.save { userSubscriptions }
    }

    fun close() {
        // No-op
    }

    fun getActiveSubscriptions(): List<PLYSubscriptionData> {
        synchronized(userSubscriptions) {
            // Returns a copy, so later setter calls do not change a list a caller already holds.
            return userSubscriptions.activeSubscriptions.toList()
        }
    }

    fun getExpiredSubscriptions(): List<PLYSubscriptionData> {
        synchronized(userSubscriptions) {
            return userSubscriptions.expiredSubscriptions.toList()
        }
    }

    suspend fun loadUserSubscriptions() {
        // If load returns null, the in-memory object and its lists stay as they were.
        engine.load(true)?.let { userSubscriptions = it
            StorageComponents.subscriptionsReshaper?.invoke(userSubscriptions)
            PortHolder.loggerPort.internalLog("User subscriptions loaded successfully")
        }
    }

    fun setActiveSubscriptions(subscriptions: List<PLYSubscriptionData>) {
        synchronized(userSubscriptions) {
            userSubscriptions.activeSubscriptions.clear()
            userSubscriptions.activeSubscriptions.addAll(subscriptions)
            StorageComponents.sessionStorageProvider?.invoke()?.updateActiveSubscriptions(subscriptions.toActiveSessionFacts())
            save()
            val storage = StorageComponents.sharedStorageProvider?.invoke()
            // Any sandbox entry clears the timestamp; otherwise, even for an empty list, it is set
            // to now. For example, [production, sandbox] gives null and [] gives the current date.
            if( subscriptions.any { it.data.environment == PLYEnvironment.SANDBOX } ) {
                storage?.lastCallSubscription = null
            } else {
                storage?.lastCallSubscription = DateUtils.getCurrentDate()
            }
        }
    }

    fun setExpiredSubscriptions(subscriptions: List<PLYSubscriptionData>) {
        synchronized(userSubscriptions) {
            userSubscriptions.expiredSubscriptions.clear()
            userSubscriptions.expiredSubscriptions.addAll(subscriptions)
            StorageComponents.sessionStorageProvider?.invoke()?.updateExpiredSubscriptions(subscriptions.toExpiredSessionFacts())
            save()
            val storage = StorageComponents.sharedStorageProvider?.invoke()
            // This writes the same field as the active setter, so whichever setter runs last
            // decides the stored timestamp.
            if( subscriptions.any { it.data.environment == PLYEnvironment.SANDBOX } ) {
                storage?.lastCallSubscription = null
            } else {
                storage?.lastCallSubscription = DateUtils.getCurrentDate()
            }
        }
    }
}
