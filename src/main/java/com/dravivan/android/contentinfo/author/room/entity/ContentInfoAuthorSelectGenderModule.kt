/*
 * Room-stored record that links a content to a female and a male author id. setAttributes copies a
 * separately held Attributes payload onto its columns.
 */
package com.dravivan.android.contentinfo.author.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.networking.jsonapi.AttributesInterface

@Entity
class ContentInfoAuthorSelectGenderModule(
    @PrimaryKey var id: String,
    var type: String,
    var contentId: String,
    var title: String,
    var contentType: String,
    var femaleAuthorId: String,
    var maleAuthorId: String
): RoomModel, AttributesInterface {

    @Ignore
    private var attributes: Attributes? = null

    /**
     * Overwrites the five content and author fields; id and type keep their values.
     */
    override fun setAttributes(){
        attributes?.let {
            contentId = it.contentId
            title = it.title
            contentType = it.contentType
            femaleAuthorId = it.femaleAuthorId
            maleAuthorId = it.maleAuthorId
        }
    }

    data class Attributes(
        val contentId: String,
        val title: String,
        val contentType: String,
        val femaleAuthorId: String,
        val maleAuthorId: String
    )
}
