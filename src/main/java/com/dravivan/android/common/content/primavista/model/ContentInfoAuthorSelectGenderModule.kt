/*
 * Describes a content-info module for picking an author by gender, with one female author id and
 * one male author id, and converts it into its stored row.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.contentinfo.author.room.entity.ContentInfoAuthorSelectGenderModuleDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class ContentInfoAuthorSelectGenderModule(
    var id: String,
    var type: String,
    var contentId: String,
    var title: String,
    var contentType: String,
    var femaleAuthorId: String,
    var maleAuthorId: String
) : InterfaceDomain {
    /**
     * Arguments pass by position and all are Strings, so reordering either constructor would still
     * compile but store values in the wrong columns.
     */
    override fun toDatabaseObject(): ContentInfoAuthorSelectGenderModuleDb {
        return ContentInfoAuthorSelectGenderModuleDb(
            id,
            type,
            contentId,
            title,
            contentType,
            femaleAuthorId,
            maleAuthorId
        )
    }
}
