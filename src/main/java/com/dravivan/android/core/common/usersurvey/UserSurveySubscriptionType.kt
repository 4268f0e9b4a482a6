/*
 * Subscription buckets, each with the lowercase string it is reported as.
 */
package com.dravivan.android.core.common.usersurvey

enum class UserSurveySubscriptionType(val value: String) {
    PAID("paid"),
    FREE_TRIAL("free_trial"),
    B2B("b2b"),
    FREE("free"),
    FREE_CODE("free_code"),
    CHURNED("churned")
}
