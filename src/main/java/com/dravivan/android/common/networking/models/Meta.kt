/*
 * Holds response metadata; totalPages may be null.
 */
package com.dravivan.android.common.networking.models

data class Meta(val totalPages: Int?)
