/*
 * Describes one stored layout record as a RoomModel, plus two fixed placeholder records keyed by
 * module names.
 */
package com.dravivan.android.common.layoutservice.room

import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.mode.ModeModuleName

class LayoutEntity (
    val _id: String,
    val layoutType: String,
    val title: String,
    val url: String?,
    val parentUrl: String?,
    val theme: String?,
    val analyticsId: String,
    val marketingId: String,
    val tabIconID: Int?,
    val selectedTabIconID: Int?,
    val slug: String
) : RoomModel {
    companion object {
        /**
         * Id and layout type both take the module name, required text is empty, and every nullable
         * field is null.
         */
        val GM_BASECAMP_LAYOUT_ENTITY = LayoutEntity(
            ModeModuleName.GmBasecamp.moduleName, ModeModuleName.GmBasecamp.moduleName, "", null,
            null, null, "", "", null,
            null, ""
        )

        /**
         * Same pattern, using a different module name.
         */
        val DYNAMIC_PLAYLIST_HEADER_LAYOUT_ENTITY = LayoutEntity(
            ModeModuleName.DynamicPlaylistHeader.moduleName, ModeModuleName.DynamicPlaylistHeader.moduleName, "", null,
            null, null, "", "", null,
            null, ""
        )
    }
}
