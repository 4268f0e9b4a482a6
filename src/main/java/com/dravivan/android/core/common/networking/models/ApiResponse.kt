/*
 * Holds one response envelope: optional meta and item lists, plus links.
 */
package com.dravivan.android.core.common.networking.models

data class ApiResponse(
    val meta: Meta?,
    val links: Link,
    val data: List<Any>?,
    val included: List<Any>?
)
