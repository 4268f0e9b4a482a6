package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import unnamed.bq6

/**
 * The field is bound to the "sections" key given in the annotation; keep that key if the property
 * is renamed.
 */
data class DynamicPlaylistSectionsNetwork(
    @field:bq6("sections") val sections: List<DynamicPlaylistSectionNetwork>
)
