/*
 * Mutable RoomModel that links a techniques module id to the content id it belongs to.
 */
package com.dravivan.android.core.database.contentinfo.entity

import com.dravivan.android.core.interfaces.RoomModel

class ContentInfoTechniquesModuleDb(
    var id: String,
    var contentId: String
) : RoomModel
