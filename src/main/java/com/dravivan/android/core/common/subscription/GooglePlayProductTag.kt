/*
 * Names three product tags, each entry carrying its raw string in tag.
 */
package com.dravivan.android.core.common.subscription

enum class GooglePlayProductTag(val tag: String) {
    FREE_TRIAL_GLOBAL("free_trial_global"),
    INDIA_RELAUNCH("ff__mmbr_india_relaunch__android"),
    D2C_CARE("ff_mmbr_d2c_care_android")
}
