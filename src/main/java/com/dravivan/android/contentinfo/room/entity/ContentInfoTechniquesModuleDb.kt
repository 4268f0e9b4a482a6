/*
 * Stored record linking a techniques module id to its content id.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.interfaces.RoomModel

class ContentInfoTechniquesModuleDb(
    var id: String,
    var contentId: String
) : RoomModel
