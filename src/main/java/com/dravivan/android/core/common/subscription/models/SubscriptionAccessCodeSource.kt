/*
 * Entitlement source values, where tag holds the raw string each one is matched by.
 */
package com.dravivan.android.core.common.subscription.models

enum class SubscriptionAccessCodeSource(val tag: String) {
    ACCESS_GROUP("ACCESS_GROUP")
}
