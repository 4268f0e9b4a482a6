/*
 * Gson response shape: the JSON "sections" array becomes a list of section network objects.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import com.google.gson.annotations.SerializedName

data class DynamicPlaylistSectionsNetwork(
    @field:SerializedName("sections") val sections: List<DynamicPlaylistSectionNetwork>
)
