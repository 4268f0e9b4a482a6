/*
 * Parses one item of program content, made of optional tile metadata plus availability and
 * progress flags, and maps it to the domain ProgramContent.
 */
package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.content.primavista.model.guidedprogram.ProgramContent
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

data class ProgramContentNetwork(
    @SerializedName("contentMetadata")
    val contentTile: ContentTileNetwork?,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("current")
    val current: Boolean,
    @SerializedName("upNext")
    val upNext: Boolean,
    @SerializedName("isWeeklyReflection")
    val isWeeklyReflection: Boolean,
) : InterfaceNetwork {
    override fun toDomainObject(): ProgramContent {
        // The tile is converted only when contentMetadata was present; otherwise the domain tile
        // is null rather than an error. The four state flags are copied as they are, with no check
        // that they agree, such as current and completed both being true.
        return ProgramContent(
            contentTile = contentTile?.toDomainObject(),
            isWeeklyReflection = isWeeklyReflection,
            available = available,
            completed = completed,
            current = current,
            upNext = upNext,
        )
    }
}
