/*
 * Holds the JSON key that getLink reads from the link response.
 */
@file:JvmName("BuddiesRemoteDataSourceKt")

package com.dravivan.android.foundation.data.buddies

const val JSON_LINK_KEY = "link"
