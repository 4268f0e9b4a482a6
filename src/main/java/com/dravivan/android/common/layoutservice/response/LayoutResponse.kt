/*
 * Layout payload. The mapper reads only its slug and module descriptors.
 */
package com.dravivan.android.common.layoutservice.response

class LayoutResponse(
    val _id: String,
    val slug: String,
    val header: String?,
    val name: String?,
    val theme: String?,
    val moduleDescriptors: List<ModuleDescriptor>?
)
