/*
 * Key constants for activity and group ids and names, exposed to Java on BrazeContractObjectKt.
 */
@file:JvmName("BrazeContractObjectKt")

package com.dravivan.android.common.tracking.events.contracts

const val ACTIVITY_ID = "activity_id"
const val ACTIVITY_NAME = "activity_name"
const val ACTIVITY_GROUP_ID = "activity_group_id"
const val ACTIVITY_GROUP_NAME = "activity_group_name"
