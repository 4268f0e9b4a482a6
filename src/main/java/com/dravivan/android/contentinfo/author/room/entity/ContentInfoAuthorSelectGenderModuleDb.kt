package com.dravivan.android.contentinfo.author.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * A stored author select-gender module of a content info page.
 */
data class ContentInfoAuthorSelectGenderModuleDb(
    val id: String,
    val type: String,
    val contentId: String,
    val title: String,
    val contentType: String,
    val femaleAuthorId: String,
    val maleAuthorId: String
) : InterfaceEntity
