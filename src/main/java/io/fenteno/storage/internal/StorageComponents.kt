/*
 * Process-wide optional hooks for resolving plans, reshaping user subscriptions and supplying
 * session and shared storage. Each starts null and is volatile, so a value set on one thread is
 * seen by the others.
 */
package io.fenteno.storage.internal

import io.fenteno.models.PLYPlan
import io.fenteno.storage.PLYSessionStorage
import io.fenteno.storage.PLYStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptions

public object StorageComponents {
    @Volatile public var planResolver: (suspend (String) -> PLYPlan)? = null
    @Volatile internal var subscriptionsReshaper: (suspend (PLYUserSubscriptions) -> Unit)? = null
    @Volatile public var sessionStorageProvider: (() -> PLYSessionStorage)? = null
    @Volatile public var sharedStorageProvider: (() -> PLYStorage)? = null
}
