/*
 * Holds one parsed API response. Only links is required to be non-null.
 */
package com.dravivan.android.common.networking.models

data class ApiResponse(
    val meta: Meta?,
    val links: Link,
    val data: List<Any>?,
    val included: List<Any>?
)
