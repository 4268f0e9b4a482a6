package com.dravivan.android.mode.modules.modesbuttons.ui.models

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dravivan.android.common.layoutservice.response.ModuleDescriptor

/**
 * A button that opens a mode: the layout service's descriptor of the mode's layout, under the slug
 * of the menu that lists it.
 */
data class ModeButtonData(
    val id: String,
    val modeName: String,
    val modeId: String,
    val slug: String,
    val url: String?,
    val theme: String?
) {
    constructor(moduleDescriptor: ModuleDescriptor, slug: String) : this(
        moduleDescriptor._id, moduleDescriptor.title, moduleDescriptor.analyticsId, slug,
        moduleDescriptor.url, moduleDescriptor.theme
    )

    /**
     * The arguments the mode screen is opened with.
     */
    fun toBundle(): Bundle = bundleOf(
        "navArgUrl" to url,
        "navArgModeName" to modeName,
        "navArgModeId" to modeId,
        "navArgTheme" to theme
    )
}
