/*
 * One module of a layout. The mapper turns each into one entity row.
 */
package com.dravivan.android.common.layoutservice.response

data class ModuleDescriptor(
    val _id: String,
    val layoutType: String,
    val title: String,
    val url: String?,
    val theme: String?,
    val analyticsId: String,
    val marketingId: String,
    val tabAssets: TabAssets?
)
