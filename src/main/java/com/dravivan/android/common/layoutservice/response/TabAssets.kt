/*
 * Optional tab icon IDs, each nullable, copied into entity rows unchanged.
 */
package com.dravivan.android.common.layoutservice.response

data class TabAssets(
    val tabIconID: Int?,
    val selectedTabIconID: Int?
)
