/*
 * Groups a target avatar, its actions and a cancel callback, each defaulting to empty.
 */
package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.proguard.AvatarAction
import us.zoom.proguard.AvatarItem

data class Zm3DAvaterActionState(
    val targetItem: AvatarItem? = null,
    val actions: List<AvatarAction> = emptyList(),
    val onCancel: () -> Unit = {},
)
