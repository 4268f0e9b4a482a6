/*
 * User categories that BucketingHelper can exclude from experiment bucketing.
 */
package com.dravivan.android.common.experimenter

enum class ExcludedUserType {
    B2B,
    SCIENCE,
    EXISTING_USER,
    SUBSCRIBER
}
