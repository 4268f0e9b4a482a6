/*
 * Holds the address the telehealth module opens, with a fixed default.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import com.dravivan.android.mode.modules.ModeModuleContentModel

data class TeleHealthModel(val url: String = "https://care.example") : ModeModuleContentModel
