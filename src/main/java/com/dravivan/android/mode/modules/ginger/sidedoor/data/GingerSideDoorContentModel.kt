/*
 * Content model for the side-door module, flagging whether its tooltip shows.
 */
package com.dravivan.android.mode.modules.ginger.sidedoor.data

import com.dravivan.android.mode.modules.ModeModuleContentModel

data class GingerSideDoorContentModel(val showTooltip: Boolean) : ModeModuleContentModel
