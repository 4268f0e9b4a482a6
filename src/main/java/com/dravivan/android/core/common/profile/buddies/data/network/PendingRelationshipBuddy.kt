/*
 * Request body for creating a pending relationship. Gson writes the private fields under their own
 * names.
 */
package com.dravivan.android.core.common.profile.buddies.data.network

import android.annotation.SuppressLint

@SuppressLint("SerializedNameDetector")
data class PendingRelationshipBuddy(private val requestHash: String, private val userId: String)
