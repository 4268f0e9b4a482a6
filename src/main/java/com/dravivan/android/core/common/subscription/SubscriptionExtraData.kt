/*
 * Single key for extra subscription data, held in tag.
 */
package com.dravivan.android.core.common.subscription

enum class SubscriptionExtraData(val tag: String) {
    ACCESS_CODE("accesscode");
}
